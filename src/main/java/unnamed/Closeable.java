package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Animates a float from an initial value toward a target, calling back with each frame's value
 * (suspending: the continuation last, COROUTINE_SUSPENDED or the result back).
 */
public interface Closeable {
    Object animateFloat(FlingScope scope, Float initialValue, Float targetValue, Function1 onFrame, TimedContinuation continuation);
}
