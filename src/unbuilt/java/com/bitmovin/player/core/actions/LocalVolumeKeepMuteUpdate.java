/*
 * Update for the local VolumeState used when the state is unmuted or the request is 0 or less: the
 * volume is coerced into 0 to 100 and the muted flag kept.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.VolumeState;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.IntBounds;
import unnamed.RangeUtils;

final class LocalVolumeKeepMuteUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetLocalVolume $action;

    public LocalVolumeKeepMuteUpdate(PlayerAction2.SetLocalVolume setLocalVolume) {
        super(1);
        this.$action = setLocalVolume;
    }

    // Sets the volume and keeps the muted flag
    public final VolumeState map(VolumeState current) {
        // Example: -20 becomes 0 and 250 becomes 100.
        return VolumeState.copy$default(current, RangeUtils.coerceIn(this.$action.getVolume(), new IntBounds(0, 100, 1)), false, 2, null);
    }

    @Override
    public Object invoke(Object o) {
        return map((VolumeState) o);
    }
}
