package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runs a fling from an initial velocity, reporting each frame's value (suspending: the
 * continuation last, COROUTINE_SUSPENDED or the result back).
 */
public interface FlingHandler {
    Object animateFloat(FlingScope scope, Float initialVelocity, Float target, Function1 onFrame, TimedContinuation continuation);
}
