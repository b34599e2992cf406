/*
 * Callback that replaces the current audio quality with the download quality of a
 * SetAudioDownloadQuality command; invoke casts its argument and calls map.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class PreferredAudioQualityMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;
    public PreferredAudioQualityMapper(SourceCommand sourceCommand) {
        super(1);
        this.action = sourceCommand;
    }

    public final AudioQuality map(AudioQuality current) {
        // No null check on current, so the null default PlayerState2 gives preferredAudioQuality
        // is accepted.
        return ((SourceCommand.SetAudioDownloadQuality) action).getDownloadQuality();
    }

    @Override
    public Object invoke(Object obj) {
        return map((AudioQuality) obj);
    }
}
