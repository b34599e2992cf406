/*
 * Reference to the onAdStarted handler of one AdStateTracker, registered with Player.on by that
 * tracker's constructor; invoke casts the event to PlayerEvent.AdStarted, forwards it through
 * AdStateTracker.handleAdStarted, which stores the event's ad, and returns Unit.
 */
package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.MethodReference;
import unnamed.UnitObject;

final class AdStartedListener extends MethodReference implements Consumer2 {

    public AdStartedListener(Object obj) {
        super(1, 0, AdStateTracker.class, obj, "onAdStarted", "onAdStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdStarted;)V");
    }

    public final void invokeAdStarted(PlayerEvent.AdStarted p0) {
        AdStateTracker.handleAdStarted((AdStateTracker) this.receiver, p0);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        invokeAdStarted((PlayerEvent.AdStarted) obj);
        return UnitObject.INSTANCE;
    }
}
