/*
 * Same bound reference to onAdBreakFinished as the handler class; dispose builds a fresh one for
 * the same controller and passes it to the emitter's off call.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

final class AdBreakFinishedRemover extends FunctionReferenceBase implements Consumer2 {
    public AdBreakFinishedRemover(Object target) {
        super(1, 0, AdPlaybackController.class, target, "onAdBreakFinished", "onAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V");
    }

    @Override
    public Object invoke(Object obj) {
        handle((PlayerEvent.AdBreakFinished) obj);
        // Returns the Unit singleton to satisfy the object-returning interface.
        return UnitObject.INSTANCE;
    }

    public final void handle(PlayerEvent.AdBreakFinished adBreakFinished) {
        AdPlaybackController.dispatchAdBreakFinished((AdPlaybackController) this.receiver, adBreakFinished);
    }
}
