/*
 * Callback that replaces the current timeline window with the window information of a
 * SetWindowInformation command; invoke(Object) casts and forwards.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.live.TimelineWindow;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class PlaybackStateMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public PlaybackStateMapper(SourceCommand action2) {
        super(1);
        this.action = action2;
    }

    public final TimelineWindow invoke(TimelineWindow current) {
        // current is neither read nor checked, so the null start value PlayerState2 gives
        // playbackState is accepted.
        return ((SourceCommand.SetWindowInformation) action).getWindowInformation();
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((TimelineWindow) obj);
    }
}
