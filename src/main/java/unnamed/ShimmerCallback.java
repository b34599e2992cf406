/*
 * When invoked, hands the captured start and end values and spec to a running infinite-transition
 * animation, returning Unit as Function0 requires.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side effect of GeneralUtils.rememberShimmerEffect (kind 1): after a composition it hands
 * changed start and end values, with the spec, to the running animation.
 */
public final class ShimmerCallback implements Function0 {
    public final Object initialValue;
    public final TransitionAnimationState animation;
    public final Object targetValue;
    public final AnimationSpec spec;
    public final int kind;

    public ShimmerCallback(Object initialValue, TransitionAnimationState animation, Object targetValue, AnimationSpec spec, int kind) {
        this.initialValue = initialValue;
        this.animation = animation;
        this.targetValue = targetValue;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any changed value triggers the update; when both already match, the animation is left
        // untouched. equals is called on the captured values, so they must be non-null.
        if (!initialValue.equals(animation.getInitialValue$animation_core()) || !targetValue.equals(animation.getTargetValue$animation_core())) {
            animation.updateValues$animation_core(initialValue, targetValue, spec);
        }
        return Unit.INSTANCE;
    }
}
