/*
 * Callback that replaces the current Double with the duration of a SetRemoteDuration command.
 */
package com.bitmovin.player.core.actions;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class PositionMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public PositionMapper(SourceCommand action2) {
        super(1);
        this.action = action2;
    }

    public final Double invoke(Double current) {
        // current may be null, matching the null start value PlayerState2 gives position.
        return ((SourceCommand.SetRemoteDuration) action).getDuration();
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((Double) obj);
    }
}
