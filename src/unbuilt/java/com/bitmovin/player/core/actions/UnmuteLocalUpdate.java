/*
 * Singleton update that clears the local muted flag while the copy keeps the current volume, so
 * audio comes back at its earlier level.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.VolumeState;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class UnmuteLocalUpdate extends FunctionLambdaBase implements Consumer2 {
    public static final UnmuteLocalUpdate INSTANCE = new UnmuteLocalUpdate();

    public UnmuteLocalUpdate() {
        super(1);
    }

    public final VolumeState map(VolumeState current) {
        return VolumeState.copy$default(current, 0, false, 1, null);
    }

    @Override
    public Object invoke(Object o) {
        return map((VolumeState) o);
    }
}
