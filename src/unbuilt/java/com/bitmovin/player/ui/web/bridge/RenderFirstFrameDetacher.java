/*
 * Reference to the onRenderFirstFrame handler of one PlayerViewController, passed to Player.off
 * when that controller detaches from a player; invoke casts its argument to
 * PlayerEvent.RenderFirstFrame, forwards it through handleRenderFirstFrame and returns the Unit
 * instance.
 */
package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.MethodReference;
import unnamed.UnitObject;

final class RenderFirstFrameDetacher extends MethodReference implements Consumer2 {

    public RenderFirstFrameDetacher(Object obj) {
        super(1, 0, PlayerViewController.class, obj, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V");
    }

    public final void invokeRenderFirstFrame(PlayerEvent.RenderFirstFrame p0) {
        PlayerViewController.handleRenderFirstFrame((PlayerViewController) this.receiver, p0);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        // Other argument types throw ClassCastException.
        invokeRenderFirstFrame((PlayerEvent.RenderFirstFrame) obj);
        return UnitObject.INSTANCE;
    }
}
