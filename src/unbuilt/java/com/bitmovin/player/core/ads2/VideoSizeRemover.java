/*
 * Same VideoSizeChanged adapter as VideoSizeHandler, built in AdPlayerView.dispose for the
 * player's off call; if invoked it still applies the event's aspect ratio through
 * AdPlayerView.handleVideoSizeChanged.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionRef;
import unnamed.UnitObject;

final class VideoSizeRemover extends FunctionRef implements Consumer2 {
    public VideoSizeRemover(Object obj) {
        super(1, 0, AdPlayerView.class, obj, "onAdPlayerVideoSizeChanged", "onAdPlayerVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$VideoSizeChanged;)V");
    }

    public final void handleSize(PlayerEvent.VideoSizeChanged sizeChanged) {
        // A null event fails here with NullPointerException.
        sizeChanged.getClass();
        AdPlayerView.handleVideoSizeChanged((AdPlayerView) this.receiver, sizeChanged);
    }

    @Override
    public Object invoke(Object p0) {
        this.handleSize((PlayerEvent.VideoSizeChanged) p0);
        return UnitObject.INSTANCE;
    }
}
