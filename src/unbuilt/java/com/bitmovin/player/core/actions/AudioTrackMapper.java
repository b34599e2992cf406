/*
 * Callback that swaps the current audio track for the one held by a SetPreferredAudioTrack
 * command; invoke casts and delegates to map.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.audio.AudioTrack;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class AudioTrackMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;
    public AudioTrackMapper(SourceCommand sourceCommand) {
        super(1);
        action = sourceCommand;
    }

    public final AudioTrack map(AudioTrack current) {
        // current is not null-checked, so a null start value is accepted; the cast holds because
        // dispatch only builds this mapper for SetPreferredAudioTrack.
        return ((SourceCommand.SetPreferredAudioTrack) action).getTrack();
    }

    @Override
    public Object invoke(Object obj) {
        return map((AudioTrack) obj);
    }
}
