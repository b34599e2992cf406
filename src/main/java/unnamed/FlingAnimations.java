package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A fling's decay on Compose's animateDecay: each frame scrolls the scope by the change of the
 * value and hands the frame's value to onFrame; the fling stops once a scroll is not consumed.
 */
public final class FlingAnimations {
    private FlingAnimations() {
    }

    public static Object animateDecay(FlingScope scope, float velocity, float initialVelocity, AnimState state, DecaySpec spec,
            Function1 onFrame, Continuation continuation) {
        float[] last = {state.state.getValue()};
        Function1<AnimationScope<Float, ?>, Unit> block = frame -> {
            float value = frame.getValue();
            float delta = value - last[0];
            float consumed = scope.scrollBy(delta);
            last[0] = value;
            onFrame.invoke(value);
            if (Math.abs(delta - consumed) > 0.5f) {
                frame.cancelAnimation();
            }
            return Unit.INSTANCE;
        };
        return SuspendAnimationKt.animateDecay(state.state, spec.spec, false, (Function1) block, continuation);
    }

    /**
     * Animates from the state's value by its velocity with the decay, starting the frames' values
     * at initialValue.
     */
    public static Object animate(FlingScope scope, float initialValue, AnimState state, DecaySpec spec, Function1 onFrame,
            Continuation continuation) {
        return animateDecay(scope, state.state.getVelocity(), initialValue, state, spec, onFrame, continuation);
    }
}
