/*
 * A one-argument callback that takes a frame time in nanoseconds and builds an animation object
 * from the captured spec and settings. It then advances that object one frame through FrameStepper
 * and stores it in the shared holder. Callers can read the holder once invoke returns.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class AnimatedBlock extends Lambda implements Function1 {
    public final OutcomeHolder holder;
    public final Object initialValue;
    public final Track2 spec;
    public final AnimVector animationSpec;
    public final AnimState springSpec;
    public final float threshold;
    public final Function1 onComplete;

    @Override
    public final Object invoke(Object playTimeNanos) {
        // The argument must be a Number, otherwise the cast throws. Its long value is passed twice
        // to AnimScope and again as the frame to step.
        long frameTimeNanos = ((Number) playTimeNanos).longValue();
        ValueConverter typeConverter = this.spec.getValueType();
        Object startValue = this.spec.getInitialValue();
        AnimCallback tracker =
                new AnimCallback(0, this.springSpec);
        AnimScope animation = new AnimScope(this.initialValue, typeConverter, this.animationSpec,
                frameTimeNanos, startValue, frameTimeNanos, tracker);
        // The first step must run before the holder is published, so readers never see an
        // unstepped animation.
        FrameStepper.stepFrame(animation, frameTimeNanos, this.threshold, this.spec, this.springSpec, this.onComplete);
        this.holder.value = animation;
        return UnitObject.INSTANCE;
    }

    public AnimatedBlock(OutcomeHolder holder, Object initialValue, Track2 spec, AnimVector animationSpec,
                         AnimState springSpec, float threshold, Function1 onComplete) {
        // The arity of 1 matches the single argument that invoke takes.
        super(1);
        this.holder = holder;
        this.initialValue = initialValue;
        this.spec = spec;
        this.animationSpec = animationSpec;
        this.springSpec = springSpec;
        this.threshold = threshold;
        this.onComplete = onComplete;
    }
}
