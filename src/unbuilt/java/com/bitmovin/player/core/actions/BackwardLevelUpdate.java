/*
 * Update function that sets the stored backward buffer level to the action's level, ignoring the
 * current value; AudioBufferController dispatches it only for levels of 0 or more.
 */
package com.bitmovin.player.core.actions;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class BackwardLevelUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetBackwardTargetBufferLevel $action;

    public BackwardLevelUpdate(PlayerAction2.SetBackwardTargetBufferLevel setBackwardTargetBufferLevel) {
        super(1);
        this.$action = setBackwardTargetBufferLevel;
    }

    public final Double map(double current) {
        return Double.valueOf(this.$action.getLevel());
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).doubleValue());
    }
}
