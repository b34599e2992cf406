/*
 * Callback that replaces the current subtitle track with the one in a
 * SetRemoteSelectedSubtitleTrack command; invoke casts its argument and calls map.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class SubtitleTrackOverrideMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public SubtitleTrackOverrideMapper(SourceCommand sourceCommand) {
        super(1);
        this.action = sourceCommand;
    }

    public final SubtitleTrack map(SubtitleTrack current) {
        // current is unchecked, allowing the null start value PlayerState2 uses for
        // subtitleTrackOverride.
        return ((SourceCommand.SetRemoteSelectedSubtitleTrack) action).getSubtitleTrack();
    }

    @Override
    public Object invoke(Object obj) {
        return map((SubtitleTrack) obj);
    }

}
