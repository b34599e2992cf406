/*
 * Bound function reference to CastTimeController.onPlayerState, built the same way as
 * PlayerStateSubscriber; CastTimeController.dispose hands one to unsubscribe. Invoking it passes a
 * PrivateCastEvent.PlayerState to the receiving controller through handlePlayerState. The Object
 * overload returns the unit object to fit the Consumer2 signature.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.BoundFunctionReference;
import unnamed.Consumer2;
import unnamed.UnitObject;

final class CastTimeStateUnsubscriber extends BoundFunctionReference implements Consumer2 {
    public CastTimeStateUnsubscriber(Object obj) {
        super(1, 0, CastTimeController.class, obj, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V");
    }

    public final void invoke(PrivateCastEvent.PlayerState playerState) {
        CastTimeController.handlePlayerState((CastTimeController) this.receiver, playerState);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PrivateCastEvent.PlayerState) obj);
        return UnitObject.INSTANCE;
    }
}
