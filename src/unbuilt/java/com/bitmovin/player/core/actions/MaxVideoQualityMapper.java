/*
 * Callback used for SetSelectedVideoQuality commands: it returns the command's video quality in
 * place of the current one, after rejecting a null current value.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class MaxVideoQualityMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public MaxVideoQualityMapper(SourceCommand action2) {
        super(1);
        this.action = action2;
    }

    public final VideoQuality invoke(VideoQuality current) {
        // NullPointerException for a null current value; PlayerState2's default start value for
        // this slot is VideoQualityDefaults.INITIAL.
        current.getClass();
        return ((SourceCommand.SetSelectedVideoQuality) action).getVideoQuality();
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((VideoQuality) obj);
    }
}
