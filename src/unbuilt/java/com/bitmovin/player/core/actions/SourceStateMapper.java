/*
 * Callback that replaces the current TrackInfo with the period uid of a SetActivePeriodId command;
 * invoke casts and forwards to map.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.core.source.TrackInfo;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class SourceStateMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;
    public SourceStateMapper(SourceCommand sourceCommand) {
        super(1);
        this.action = sourceCommand;
    }

    public final TrackInfo map(TrackInfo current) {
        // current is neither checked nor read, so the null start value for sourceState passes
        // through.
        return ((SourceCommand.SetActivePeriodId) action).getPeriodUid();
    }

    @Override
    public Object invoke(Object obj) {
        return map((TrackInfo) obj);
    }
}
