/*
 * Callback that replaces the current video quality with the download quality of a
 * SetVideoDownloadQuality command; invoke casts and calls map.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class VideoQualityMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;
    public VideoQualityMapper(SourceCommand sourceCommand) {
        super(1);
        this.action = sourceCommand;
    }

    public final VideoQuality map(VideoQuality current) {
        // current is not checked, so the null default PlayerState2 gives selectedVideoQuality is
        // accepted.
        return ((SourceCommand.SetVideoDownloadQuality) action).getDownloadQuality();
    }

    @Override
    public Object invoke(Object obj) {
        return map((VideoQuality) obj);
    }
}
