/*
 * Callback that replaces the current list with the side-loaded subtitle tracks of a
 * SetSideLoadedSubtitleTracks command.
 */
package com.bitmovin.player.core.actions;

import java.util.List;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class SegmentListMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public SegmentListMapper(SourceCommand action2) {
        super(1);
        this.action = action2;
    }

    public final List invoke(List current) {
        // A null list throws NullPointerException; PlayerState2 starts this slot as
        // EmptyList.INSTANCE by default.
        current.getClass();
        return ((SourceCommand.SetSideLoadedSubtitleTracks) action).getTracks();
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
