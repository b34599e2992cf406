/*
 * Same RenderFirstFrame adapter as FirstFrameHandler, built in AdPlayerView.dispose and passed to
 * the player's off call; when invoked it still forwards the event to
 * AdPlayerView.handleRenderFirstFrame.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionRef;
import unnamed.UnitObject;

final class FirstFrameRemover extends FunctionRef implements Consumer2 {
    public FirstFrameRemover(Object obj) {
        super(1, 0, AdPlayerView.class, obj, "onAdPlayerRenderFirstFrame", "onAdPlayerRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V");
    }

    public final void handleFrame(PlayerEvent.RenderFirstFrame firstFrame) {
        // A null event fails here with NullPointerException before reaching the view.
        firstFrame.getClass();
        AdPlayerView.handleRenderFirstFrame((AdPlayerView) this.receiver, firstFrame);
    }

    @Override
    public Object invoke(Object p0) {
        this.handleFrame((PlayerEvent.RenderFirstFrame) p0);
        return UnitObject.INSTANCE;
    }
}
