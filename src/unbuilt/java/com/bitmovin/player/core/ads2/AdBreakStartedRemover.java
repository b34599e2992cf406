/*
 * Same bound reference to onAdBreakStarted as the handler class; dispose builds a fresh one for
 * the same controller and hands it to the emitter's off call.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

final class AdBreakStartedRemover extends FunctionReferenceBase implements Consumer2 {
    public AdBreakStartedRemover(Object target) {
        super(1, 0, AdPlaybackController.class, target, "onAdBreakStarted", "onAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakStarted;)V");
    }

    @Override
    public Object invoke(Object obj) {
        handle((PlayerEvent.AdBreakStarted) obj);
        // Returns the Unit singleton because the interface must return an object.
        return UnitObject.INSTANCE;
    }

    public final void handle(PlayerEvent.AdBreakStarted adBreakStarted) {
        AdPlaybackController.dispatchAdBreakStarted((AdPlaybackController) this.receiver, adBreakStarted);
    }
}
