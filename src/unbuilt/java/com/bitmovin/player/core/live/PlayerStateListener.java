/*
 * Function-reference adapter that forwards each PlayerState event to the tracker given as
 * receiver, updating its current time. The generic invoke casts the argument and returns the Unit
 * instance, so the event bus can call it as a one-argument function.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class PlayerStateListener extends FunctionReference implements Consumer2 {
    public PlayerStateListener(Object receiver) {
        super(1, 0, CastCurrentTimeTracker.class, receiver, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V");
    }

    public final void invoke(PrivateCastEvent.PlayerState it) {
        // getClass() makes a null event fail here with a NullPointerException before the tracker
        // is touched.
        it.getClass();
        CastCurrentTimeTracker.onPlayerState$updateCurrentTime((CastCurrentTimeTracker) this.receiver, it);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PrivateCastEvent.PlayerState) obj);
        return UnitObject.INSTANCE;
    }
}
