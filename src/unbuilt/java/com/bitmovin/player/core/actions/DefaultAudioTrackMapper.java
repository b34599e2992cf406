/*
 * Callback that replaces the current audio track with the track of a SetRemoteSelectedAudioTrack
 * command, ignoring the old value; invoke casts its argument and calls map.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.audio.AudioTrack;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class DefaultAudioTrackMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;
    public DefaultAudioTrackMapper(SourceCommand sourceCommand) {
        super(1);
        this.action = sourceCommand;
    }

    public final AudioTrack map(AudioTrack current) {
        // current is not null-checked, so the null start value PlayerState2 gives
        // defaultAudioTrack is accepted.
        return ((SourceCommand.SetRemoteSelectedAudioTrack) this.action).getTrack();
    }

    @Override
    public final Object invoke(Object obj) {
        return map((AudioTrack) obj);
    }

}
