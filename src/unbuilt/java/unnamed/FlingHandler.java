package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs a fling, suspending (the continuation last, COROUTINE_SUSPENDED or the result back): from
 * an initial velocity toward a target with each frame's value reported (animateFloat), or as a
 * decay fling animation by a value (animate). An implementer overrides the form its callers use.
 */
public interface FlingHandler {
    default Object animateFloat(FlingScope scope, Float initialVelocity, Float target, Function1 onFrame, TimedContinuation continuation) {
        throw new UnsupportedOperationException("animateFloat is not a fling of " + getClass().getName());
    }

    default Object animate(DecayFlingAnimation animation, float value, Continuation continuation) {
        throw new UnsupportedOperationException("animate is not a fling of " + getClass().getName());
    }
}
