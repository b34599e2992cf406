/*
 * Callback that replaces the current Double with the live edge offset of a
 * SetLiveEdgeOffsetToRealTime command.
 */
package com.bitmovin.player.core.actions;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class VolumeMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public VolumeMapper(SourceCommand action2) {
        super(1);
        this.action = action2;
    }

    public final Double invoke(Double current) {
        // current is ignored and unchecked, so a null start value is accepted.
        return ((SourceCommand.SetLiveEdgeOffsetToRealTime) action).getLiveEdgeOffsetToRealTime();
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((Double) obj);
    }
}
