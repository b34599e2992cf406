/*
 * Callback that replaces the current audio quality with the quality carried by a
 * SetPreferredAudioQuality command; invoke unwraps its argument and delegates to map.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class AudioQualityMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;
    public AudioQualityMapper(SourceCommand sourceCommand) {
        super(1);
        action = sourceCommand;
    }

    public final AudioQuality map(AudioQuality current) {
        // Throws NullPointerException if current is null; the value is not otherwise used.
        current.getClass();
        return ((SourceCommand.SetPreferredAudioQuality) action).getQuality();
    }

    @Override
    public Object invoke(Object obj) {
        return map((AudioQuality) obj);
    }
}
