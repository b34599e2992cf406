/*
 * Stores the requested startup threshold coerced into the range from 0 to the controller's forward
 * margin, ignoring the current value. Since the margin is never below 0 the range is never empty;
 * example: request 3 with margin 1.5 gives 1.5.
 */
package com.bitmovin.player.core.actions;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.RangeUtils;

final class StartupThresholdUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetStartupThreshold $action;
    final AudioBufferController this$0;

    public StartupThresholdUpdate(PlayerAction2.SetStartupThreshold setStartupThreshold, AudioBufferController audioBufferController) {
        super(1);
        this.$action = setStartupThreshold;
        this.this$0 = audioBufferController;
    }

    public final Double map(double current) {
        return Double.valueOf(RangeUtils.coerceIn(this.$action.getThreshold(), 0.0d, AudioBufferController.getForwardMargin(this.this$0)));
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).doubleValue());
    }
}
