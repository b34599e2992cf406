/*
 * Adapts CastCoordinator.onCastStarted into a one-argument function object bound to one
 * coordinator, so that invoke forwards each CastStarted event to that instance.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

/**
 * Used only to unregister the CastStarted listener. It has the same target and signature as
 * CastStartedCoordinatorListener.
 */
final class CastStartedOffListener extends FunctionReference implements Consumer2 {
    /**
     * obj must be a CastCoordinator, because handle casts the stored receiver to that type.
     */
    public CastStartedOffListener(Object obj) {
        super(1, 0, CastCoordinator.class, obj, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V");
    }

    public final void handle(PlayerEvent.CastStarted castStarted) {
        CastCoordinator.onCastStarted((CastCoordinator) this.receiver, castStarted);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CastStarted fails this cast with a ClassCastException.
        handle((PlayerEvent.CastStarted) obj);
        return UnitObject.INSTANCE;
    }
}
