/*
 * Bound reference to the controller's private onAdBreakStarted, so the emitter can call it as a
 * one-argument function; the controller's constructor subscribes one for
 * PlayerEvent.AdBreakStarted.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

final class AdBreakStartedHandler extends FunctionReferenceBase implements Consumer2 {
    public AdBreakStartedHandler(Object target) {
        super(1, 0, AdPlaybackController.class, target, "onAdBreakStarted", "onAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakStarted;)V");
    }

    @Override
    public Object invoke(Object obj) {
        handle((PlayerEvent.AdBreakStarted) obj);
        // The wrapped method is void, so the Unit singleton stands in as the function's return
        // value.
        return UnitObject.INSTANCE;
    }

    public final void handle(PlayerEvent.AdBreakStarted adBreakStarted) {
        // Uses the static bridge to reach the private handler on the controller bound at
        // construction.
        AdPlaybackController.dispatchAdBreakStarted((AdPlaybackController) this.receiver, adBreakStarted);
    }
}
