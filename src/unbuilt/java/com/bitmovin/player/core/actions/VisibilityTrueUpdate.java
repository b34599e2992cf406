/*
 * Singleton update that sets the visibility flag to true whatever its current value; it is the
 * only update AudioBufferController sends to that flag.
 */
package com.bitmovin.player.core.actions;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class VisibilityTrueUpdate extends FunctionLambdaBase implements Consumer2 {
    public static final VisibilityTrueUpdate INSTANCE = new VisibilityTrueUpdate();

    public VisibilityTrueUpdate() {
        super(1);
    }

    public final Boolean map(boolean current) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        return map((Boolean) o);
    }
}
