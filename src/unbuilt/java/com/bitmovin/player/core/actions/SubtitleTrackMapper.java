/*
 * Callback that sets the subtitle track to the one in a SetSelectedSubtitleTrack command, ignoring
 * the old value; invoke casts to SubtitleTrack and calls map.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class SubtitleTrackMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public SubtitleTrackMapper(SourceCommand sourceCommand) {
        super(1);
        this.action = sourceCommand;
    }

    public final SubtitleTrack map(SubtitleTrack current) {
        // No null check, so the null default for selectedSubtitleTrack in PlayerState2 is
        // accepted.
        return ((SourceCommand.SetSelectedSubtitleTrack) action).getSubtitleTrack();
    }

    @Override
    public final Object invoke(Object obj) {
        return map((SubtitleTrack) obj);
    }

}
