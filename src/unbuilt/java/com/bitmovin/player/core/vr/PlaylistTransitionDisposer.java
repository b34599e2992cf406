/*
 * A function reference to VrSourceSync.onPlaylistTransition, bound to one receiver.
 * VrSourceSync.dispose builds one and hands it to the emitter's off call; invoking it forwards a
 * transition through the static forwardPlaylistTransition bridge.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

final class PlaylistTransitionDisposer extends FunctionReferenceBase implements Consumer2 {
    public PlaylistTransitionDisposer(Object obj) {
        // Passes arity 1, the owner class, the bound receiver, and the target method's name and
        // JVM signature.
        super(1, 0, VrSourceSync.class, obj, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V");
    }

    public final void forwardTransition(PlayerEvent.PlaylistTransition playlistTransition) {
        VrSourceSync.forwardPlaylistTransition((VrSourceSync) this.receiver, playlistTransition);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        // A payload that is not a PlaylistTransition fails the cast with ClassCastException.
        forwardTransition((PlayerEvent.PlaylistTransition) obj);
        return UnitObject.INSTANCE;
    }
}
