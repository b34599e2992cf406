/*
 * Callback that grows the current set with the subtitle track of a SetDenylistSubtitleTrack
 * command, delegating the combination to TrackerKt.plus; invoke(Object) casts to Set.
 */
package com.bitmovin.player.core.actions;

import java.util.Set;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.TrackerKt;

final class FeatureSetMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public FeatureSetMapper(SourceCommand action2) {
        super(1);
        this.action = action2;
    }

    public final Set invoke(Set current) {
        // A null set throws NullPointerException before TrackerKt.plus is called.
        current.getClass();
        return TrackerKt.plus(current, ((SourceCommand.SetDenylistSubtitleTrack) action).getSubtitleTrack());
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((Set) obj);
    }
}
