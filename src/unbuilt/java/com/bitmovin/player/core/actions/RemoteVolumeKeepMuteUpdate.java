/*
 * Remote counterpart of the keep-mute local update, used when the state is unmuted or the request
 * is 0 or less: the volume is coerced into 0 to 100 and the muted flag kept.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.VolumeState;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.IntBounds;
import unnamed.RangeUtils;

final class RemoteVolumeKeepMuteUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetRemoteVolume $action;

    public RemoteVolumeKeepMuteUpdate(PlayerAction2.SetRemoteVolume setRemoteVolume) {
        super(1);
        this.$action = setRemoteVolume;
    }

    public final VolumeState map(VolumeState current) {
        return VolumeState.copy$default(current, RangeUtils.coerceIn(this.$action.getVolume(), new IntBounds(0, 100, 1)), false, 2, null);
    }

    @Override
    public Object invoke(Object o) {
        return map((VolumeState) o);
    }
}
