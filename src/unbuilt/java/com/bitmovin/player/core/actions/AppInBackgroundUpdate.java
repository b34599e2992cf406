/*
 * Update function that replaces the stored app-in-background flag with the action's flag, whatever
 * the current value.
 */
package com.bitmovin.player.core.actions;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class AppInBackgroundUpdate extends FunctionLambdaBase implements Consumer2 {
    final PlayerAction2.SetAppInBackground $action;

    public AppInBackgroundUpdate(PlayerAction2.SetAppInBackground setAppInBackground) {
        super(1);
        this.$action = setAppInBackground;
    }

    public final Boolean map(boolean current) {
        return Boolean.valueOf(this.$action.getAppInBackground());
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the current value, so it must be a non-null Boolean.
        return map((Boolean) o);
    }
}
