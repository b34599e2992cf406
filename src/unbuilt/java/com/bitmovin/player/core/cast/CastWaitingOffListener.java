/*
 * Has the same target and signature as CastWaitingListener. The coordinator's release method
 * passes a new instance of it to off.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class CastWaitingOffListener extends FunctionReference implements Consumer2 {
    public CastWaitingOffListener(Object obj) {
        super(1, 0, CastCoordinator.class, obj, "onCastWaitingForDevice", "onCastWaitingForDevice(Lcom/bitmovin/player/api/event/PlayerEvent$CastWaitingForDevice;)V");
    }

    public final void handle(PlayerEvent.CastWaitingForDevice castWaitingForDevice) {
        // Forwards exactly as the registering listener does, so the two instances differ only in
        // where they are used.
        CastCoordinator.onCastWaitingForDevice((CastCoordinator) this.receiver, castWaitingForDevice);
    }

    @Override
    public Object invoke(Object obj) {
        handle((PlayerEvent.CastWaitingForDevice) obj);
        return UnitObject.INSTANCE;
    }
}
