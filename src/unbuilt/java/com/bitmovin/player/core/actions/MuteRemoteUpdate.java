/*
 * Singleton update that mutes the remote VolumeState; the copy keeps the current volume, so
 * UnmuteRemoteUpdate later brings back that same level.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.audio.VolumeState;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class MuteRemoteUpdate extends FunctionLambdaBase implements Consumer2 {
    public static final MuteRemoteUpdate INSTANCE = new MuteRemoteUpdate();

    public MuteRemoteUpdate() {
        super(1);
    }

    public final VolumeState map(VolumeState current) {
        return VolumeState.copy$default(current, 0, true, 1, null);
    }

    @Override
    public Object invoke(Object o) {
        return map((VolumeState) o);
    }
}
