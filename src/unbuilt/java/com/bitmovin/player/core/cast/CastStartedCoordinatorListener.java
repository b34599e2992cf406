/*
 * Adapts a one-argument callback to CastCoordinator's static onCastStarted: invoke casts the
 * untyped event, handle forwards it with the bound coordinator, and the unit value fulfils the
 * callback's return contract.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

/**
 * Routes CastStarted events to CastCoordinator.onCastStarted, which loads the playlist on the
 * receiver.
 */
final class CastStartedCoordinatorListener extends FunctionReference implements Consumer2 {
    public CastStartedCoordinatorListener(Object obj) {
        // Arity 1 matches the single event parameter, and the name and descriptor identify the
        // target method.
        super(1, 0, CastCoordinator.class, obj, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V");
    }

    public final void handle(PlayerEvent.CastStarted castStarted) {
        CastCoordinator.onCastStarted((CastCoordinator) this.receiver, castStarted);
    }

    @Override
    public Object invoke(Object obj) {
        // Any payload other than a CastStarted event throws ClassCastException here.
        handle((PlayerEvent.CastStarted) obj);
        return UnitObject.INSTANCE;
    }
}
