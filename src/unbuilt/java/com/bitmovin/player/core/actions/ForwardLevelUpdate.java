/*
 * Sets the stored forward buffer level to the action's level, ignoring the current value; it is
 * dispatched only for levels above 0, after which the thresholds are checked against the new
 * margin.
 */
package com.bitmovin.player.core.actions;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class ForwardLevelUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetForwardTargetBufferLevel $action;

    public ForwardLevelUpdate(PlayerAction2.SetForwardTargetBufferLevel setForwardTargetBufferLevel) {
        super(1);
        this.$action = setForwardTargetBufferLevel;
    }

    public final Double map(double current) {
        return Double.valueOf(this.$action.getLevel());
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).doubleValue());
    }
}
