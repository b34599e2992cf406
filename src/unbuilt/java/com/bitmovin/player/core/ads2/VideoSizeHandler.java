/*
 * Wraps an AdPlayerView as a one-argument function for VideoSizeChanged events, forwarding each to
 * AdPlayerView.handleVideoSizeChanged, which applies the event's aspect ratio to the view's frame.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionRef;
import unnamed.UnitObject;

final class VideoSizeHandler extends FunctionRef implements Consumer2 {
    public VideoSizeHandler(Object obj) {
        super(1, 0, AdPlayerView.class, obj, "onAdPlayerVideoSizeChanged", "onAdPlayerVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$VideoSizeChanged;)V");
    }

    public final void handleSize(PlayerEvent.VideoSizeChanged sizeChanged) {
        sizeChanged.getClass();
        AdPlayerView.handleVideoSizeChanged((AdPlayerView) this.receiver, sizeChanged);
    }

    /**
     * Casts the untyped argument, so other event types fail with ClassCastException; returns Unit.
     */
    @Override
    public Object invoke(Object p0) {
        this.handleSize((PlayerEvent.VideoSizeChanged) p0);
        return UnitObject.INSTANCE;
    }
}
