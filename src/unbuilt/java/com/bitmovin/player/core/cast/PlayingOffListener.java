/*
 * Has the same target and signature as PlayingListener. The coordinator's release method passes a
 * new instance of it to off.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class PlayingOffListener extends FunctionReference implements Consumer2 {
    public PlayingOffListener(Object obj) {
        super(1, 0, CastCoordinator.class, obj, "onPlaying", "onPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V");
    }

    public final void handle(PlayerEvent.Playing playing) {
        // Forwards exactly as PlayingListener does, so the two instances differ only in where they
        // are used.
        CastCoordinator.onPlaying((CastCoordinator) this.receiver, playing);
    }

    @Override
    public Object invoke(Object obj) {
        handle((PlayerEvent.Playing) obj);
        return UnitObject.INSTANCE;
    }
}
