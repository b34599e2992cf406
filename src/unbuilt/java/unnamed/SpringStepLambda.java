/*
 * Runs one animation step toward a target float and reports whether a step happened. When the
 * animator's timer yields a timestamp, the animator moves to it and the stored state advances by
 * it. The new state's nanos are turned into a frame and then into a float, which is written to the
 * output holder. Without a timestamp nothing changes and false is returned.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class SpringStepLambda extends Lambda implements Function1 {
    public final MinevelSdk $animator;
    public final FloatHolder $outputFloat;
    public final FrameClock $frameClock;
    public final Initializable $settledFlag;
    public final OutcomeHolder $springState;

    public SpringStepLambda(MinevelSdk minevelSdk, OutcomeHolder animationEvaluator, FloatHolder ref, FrameClock frameClock, Initializable clock) {
        super(1);
        this.$animator = minevelSdk;
        this.$springState = animationEvaluator;
        this.$outputFloat = ref;
        this.$frameClock = frameClock;
        this.$settledFlag = clock;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = ((Number) obj).floatValue();
        MinevelSdk minevelSdk = this.$animator;
        Timestamp timestamp = MinevelSdk.advanceDraftTimer((SuspendingHandler) minevelSdk.handler);
        boolean handled = true;
        if (timestamp != null) {
            minevelSdk.setPosition(timestamp);
            OutcomeHolder animationEvaluator = this.$springState;
            Timestamp timestamp2 = ((Timestamp) animationEvaluator.value).advance(timestamp);
            animationEvaluator.value = timestamp2;
            long j = timestamp2.nanos;
            FrameClock frameClock = this.$frameClock;
            float value = frameClock.toFloat(frameClock.toFrame(j));
            this.$outputFloat.value = value;
            // The flag is true while the new output is not near the target and false once their
            // difference counts as near zero.
            boolean notNearZero = !Plugins.isNearZero(value - f);
            this.$settledFlag.value = notNearZero;
        }
        return Boolean.valueOf(timestamp == null ? false : handled);
    }
}
