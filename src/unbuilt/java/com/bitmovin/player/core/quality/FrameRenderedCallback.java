/*
 * Adapts a VideoFrameRateCalculator to CompletionCallback: invoking it forwards to the
 * calculator's frame-rendered handling and returns the Unit instance.
 */
package com.bitmovin.player.core.quality;

import unnamed.CompletionCallback;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class FrameRenderedCallback extends FunctionReference implements CompletionCallback {
    public FrameRenderedCallback(Object obj) {
        super(0, 0, VideoFrameRateCalculator.class, obj, "onFrameRendered", "onFrameRendered()V");
    }

    public final void dispatch() {
        // receiver holds the constructor's object, which must be a VideoFrameRateCalculator for
        // this cast.
        VideoFrameRateCalculator.notifyFrameRendered((VideoFrameRateCalculator) this.receiver);
    }

    @Override
    public Object invoke() {
        dispatch();
        return UnitObject.INSTANCE;
    }
}
