/*
 * A function reference to VrSourceSync.onPlaylistTransition, bound to one VrSourceSync. That
 * object's constructor registers it for playlist transition events, and it casts each event it
 * receives and forwards it through the static forwardPlaylistTransition bridge.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

final class PlaylistTransitionForwarder extends FunctionReferenceBase implements Consumer2 {
    public PlaylistTransitionForwarder(Object obj) {
        super(1, 0, VrSourceSync.class, obj, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V");
    }

    public final void forwardTransition(PlayerEvent.PlaylistTransition playlistTransition) {
        VrSourceSync.forwardPlaylistTransition((VrSourceSync) this.receiver, playlistTransition);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        forwardTransition((PlayerEvent.PlaylistTransition) obj);
        return UnitObject.INSTANCE;
    }
}
