/*
 * Builds a new unmuted remote VolumeState from the action's volume coerced into 0 to 100; it is
 * dispatched only when the remote state is muted and the request is above 0, e.g. muted plus 40
 * gives 40 unmuted.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.VolumeState;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.IntBounds;
import unnamed.RangeUtils;

final class RemoteVolumeUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetRemoteVolume $action;

    public RemoteVolumeUpdate(PlayerAction2.SetRemoteVolume setRemoteVolume) {
        super(1);
        this.$action = setRemoteVolume;
    }

    public final VolumeState map(VolumeState current) {
        return new VolumeState(RangeUtils.coerceIn(this.$action.getVolume(), new IntBounds(0, 100, 1)), false);
    }

    @Override
    public Object invoke(Object o) {
        return map((VolumeState) o);
    }
}
