/*
 * Update function that replaces the stored remote connection state with the action's one, ignoring
 * the current value; the result decides whether StoreUtils.getActiveRemoteAudio reads the remote
 * or the local VolumeState.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.RemoteConnectionState;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class RemoteConnectionUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetRemoteConnection $action;

    public RemoteConnectionUpdate(PlayerAction2.SetRemoteConnection setRemoteConnection) {
        super(1);
        this.$action = setRemoteConnection;
    }

    public final RemoteConnectionState map(RemoteConnectionState current) {
        return this.$action.getRemoteConnection();
    }

    @Override
    public Object invoke(Object o) {
        return map((RemoteConnectionState) o);
    }
}
