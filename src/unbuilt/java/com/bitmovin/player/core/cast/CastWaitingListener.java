/*
 * Lets the emitter call CastCoordinator.onCastWaitingForDevice for one coordinator. invoke casts
 * the raw event and returns the unit object.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class CastWaitingListener extends FunctionReference implements Consumer2 {
    public CastWaitingListener(Object obj) {
        // The class, name and signature given here describe the static handler that handle
        // forwards to.
        super(1, 0, CastCoordinator.class, obj, "onCastWaitingForDevice", "onCastWaitingForDevice(Lcom/bitmovin/player/api/event/PlayerEvent$CastWaitingForDevice;)V");
    }

    public final void handle(PlayerEvent.CastWaitingForDevice castWaitingForDevice) {
        CastCoordinator.onCastWaitingForDevice((CastCoordinator) this.receiver, castWaitingForDevice);
    }

    @Override
    public Object invoke(Object obj) {
        handle((PlayerEvent.CastWaitingForDevice) obj);
        return UnitObject.INSTANCE;
    }
}
