/*
 * Update function that stores the requested restart threshold coerced into the range from 0 to the
 * controller's forward margin, ignoring the current value. The margin is read when the store runs
 * the function, so forward level 6 caps it at 5.5.
 */
package com.bitmovin.player.core.actions;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.RangeUtils;

final class RestartThresholdUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetRestartThreshold $action;
    final AudioBufferController this$0;

    public RestartThresholdUpdate(PlayerAction2.SetRestartThreshold setRestartThreshold, AudioBufferController audioBufferController) {
        super(1);
        this.$action = setRestartThreshold;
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
