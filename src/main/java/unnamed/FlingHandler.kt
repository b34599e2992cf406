package unnamed

/**
 * Runs a fling, suspending: from an initial velocity toward a target with each frame's value
 * reported (animateFloat, in its compiled form: the continuation last, COROUTINE_SUSPENDED or the
 * result back), or as a decay fling animation by a value (animate). An implementer overrides the
 * form its callers use.
 */
interface FlingHandler {
    fun animateFloat(
        scope: FlingScope?,
        initialVelocity: Float?,
        target: Float?,
        onFrame: kotlin.jvm.functions.Function1<*, *>?,
        continuation: TimedContinuation?,
    ): Any? = throw UnsupportedOperationException("animateFloat is not a fling of " + javaClass.name)

    suspend fun animate(animation: DecayFlingAnimation, value: Float): Any? =
        throw UnsupportedOperationException("animate is not a fling of " + javaClass.name)

    /** One approach step of a snapping fling (FloatAnimator): from offset at velocity in scope, each frame's change handed to onStep. */
    suspend fun perform(
        scope: androidx.compose.foundation.gestures.ScrollScope,
        offset: Float,
        velocity: Float,
        onStep: (Float) -> Unit,
    ): AnimState = throw UnsupportedOperationException("perform is not an approach of " + javaClass.name)
}
