/*
 * Reference to the onAdFinished handler of one AdStateTracker, passed to Player.off in
 * AdStateTracker.dispose; invoke casts its argument to PlayerEvent.AdFinished and forwards it
 * through AdStateTracker.handleAdFinished.
 */
package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.MethodReference;
import unnamed.UnitObject;

final class AdFinishedDetacher extends MethodReference implements Consumer2 {

    public AdFinishedDetacher(Object obj) {
        super(1, 0, AdStateTracker.class, obj, "onAdFinished", "onAdFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdFinished;)V");
    }

    public final void invokeAdFinished(PlayerEvent.AdFinished p0) {
        AdStateTracker.handleAdFinished((AdStateTracker) this.receiver, p0);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        // Any other argument type throws ClassCastException here.
        invokeAdFinished((PlayerEvent.AdFinished) obj);
        return UnitObject.INSTANCE;
    }
}
