package com.bitmovin.player.core.ads3;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

/**
 * Default completion callback, used before any ad break has been started. It ignores the result.
 */
final class NoOpCallback extends FunctionLambdaBase implements Consumer2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    public final void handle(AdResult p) {
        // Throws NullPointerException on a null result.
        p.getClass();
    }

    @Override
    public Object invoke(Object obj) {
        this.handle((AdResult) obj);
        return UnitObject.INSTANCE;
    }
}
