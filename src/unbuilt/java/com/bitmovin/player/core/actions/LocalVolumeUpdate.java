/*
 * Builds a new unmuted local VolumeState from the action's volume coerced into 0 to 100; used only
 * when the state is muted and the request is above 0, so setting a volume unmutes.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.VolumeState;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.IntBounds;
import unnamed.RangeUtils;

final class LocalVolumeUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetLocalVolume $action;

    public LocalVolumeUpdate(PlayerAction2.SetLocalVolume setLocalVolume) {
        super(1);
        this.$action = setLocalVolume;
    }

    public final VolumeState map(VolumeState current) {
        return new VolumeState(RangeUtils.coerceIn(this.$action.getVolume(), new IntBounds(0, 100, 1)), false);
    }

    @Override
    public Object invoke(Object o) {
        return map((VolumeState) o);
    }
}
