/*
 * Reference to the onAdError handler of one AdStateTracker, registered with Player.on by that
 * tracker's constructor; invoke casts the event to PlayerEvent.AdError, forwards it through
 * AdStateTracker.handleAdError, which clears the tracked ad, and returns the Unit instance.
 */
package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.MethodReference;
import unnamed.UnitObject;

final class AdErrorListener extends MethodReference implements Consumer2 {

    public AdErrorListener(Object obj) {
        super(1, 0, AdStateTracker.class, obj, "onAdError", "onAdError(Lcom/bitmovin/player/api/event/PlayerEvent$AdError;)V");
    }

    public final void invokeAdError(PlayerEvent.AdError p0) {
        AdStateTracker.handleAdError((AdStateTracker) this.receiver, p0);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        invokeAdError((PlayerEvent.AdError) obj);
        return UnitObject.INSTANCE;
    }
}
