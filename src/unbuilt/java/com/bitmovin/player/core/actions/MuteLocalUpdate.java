/*
 * Singleton update that mutes the local VolumeState while keeping its volume number, so a later
 * unmute brings back the level it had.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.VolumeState;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class MuteLocalUpdate extends FunctionLambdaBase implements Consumer2 {
    public static final MuteLocalUpdate INSTANCE = new MuteLocalUpdate();

    public MuteLocalUpdate() {
        super(1);
    }

    // Keeps the volume and sets the muted flag
    public final VolumeState map(VolumeState current) {
        return VolumeState.copy$default(current, 0, true, 1, null);
    }

    @Override
    public Object invoke(Object o) {
        return map((VolumeState) o);
    }
}
