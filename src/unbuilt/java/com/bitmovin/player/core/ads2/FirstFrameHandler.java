/*
 * Wraps an AdPlayerView as a one-argument function that the player's event API can call for
 * RenderFirstFrame events, forwarding each event to AdPlayerView.handleRenderFirstFrame.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionRef;
import unnamed.UnitObject;

final class FirstFrameHandler extends FunctionRef implements Consumer2 {
    public FirstFrameHandler(Object obj) {
        super(1, 0, AdPlayerView.class, obj, "onAdPlayerRenderFirstFrame", "onAdPlayerRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V");
    }

    public final void handleFrame(PlayerEvent.RenderFirstFrame firstFrame) {
        firstFrame.getClass();
        AdPlayerView.handleRenderFirstFrame((AdPlayerView) this.receiver, firstFrame);
    }

    /**
     * Casts the untyped argument, so an event of another type fails with ClassCastException; the
     * return value is Unit.
     */
    @Override
    public Object invoke(Object p0) {
        this.handleFrame((PlayerEvent.RenderFirstFrame) p0);
        return UnitObject.INSTANCE;
    }
}
