/*
 * Callback that combines one period's subtitle track list with the current map, reading the period
 * id and tracks from an UpdateManifestSubtitleTracks command and passing them, wrapped in
 * Position, to MapsKt.plus.
 */
package com.bitmovin.player.core.actions;

import java.util.List;
import java.util.Map;

import com.bitmovin.player.core.source.CombinedPeriodId;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.MapsKt;
import unnamed.Position;

final class CueMapMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public CueMapMapper(SourceCommand action2) {
        super(1);
        this.action = action2;
    }

    public final Map invoke(Map current) {
        CombinedPeriodId t = ((SourceCommand.UpdateManifestSubtitleTracks) action).getPeriodId();
        List plus = ((SourceCommand.UpdateManifestSubtitleTracks) action).getTracks();
        // The casts above run first, so a wrong command type fails with ClassCastException before
        // a null map fails here with NullPointerException.
        current.getClass();
        return MapsKt.plus(current, new Position(t, plus));
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((Map) obj);
    }
}
