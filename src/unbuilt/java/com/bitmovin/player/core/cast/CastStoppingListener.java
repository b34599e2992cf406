/*
 * Lets the subscription hub call CastCoordinator.onCastStopping for one coordinator. invoke casts
 * the raw event and returns the unit object.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class CastStoppingListener extends FunctionReference implements Consumer2 {
    public CastStoppingListener(Object obj) {
        // The target class, method name and signature string passed here identify the referenced
        // static handler.
        super(1, 0, CastCoordinator.class, obj, "onCastStopping", "onCastStopping(Lcom/bitmovin/player/event/PrivateCastEvent$CastStopping;)V");
    }

    public final void handle(PrivateCastEvent.CastStopping castStopping) {
        CastCoordinator.onCastStopping((CastCoordinator) this.receiver, castStopping);
    }

    @Override
    public Object invoke(Object obj) {
        handle((PrivateCastEvent.CastStopping) obj);
        return UnitObject.INSTANCE;
    }
}
