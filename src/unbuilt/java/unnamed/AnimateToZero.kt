/*
 * Moves value toward zero one frame at a time on the frame clock found in the coroutine context,
 * and runs afterFrame after each frame. It stops once the magnitude of value falls below 0.01,
 * then runs one more frame unless value is exactly zero. isRunning makes overlapping calls fail. A
 * duration scale of 0 ends the loop after a single frame.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class AnimateToZero(spec: SpecSource) {
    val vectorSpec = spec.resolve(FloatConversion.converter)

    var lastFrameTime: Long = Long.MIN_VALUE

    var velocity: FloatVector = zeroVector

    var isRunning = false

    var value = 0f

    companion object {
        @JvmField
        val zeroVector = FloatVector(0f)
    }

    suspend fun animate(
        beforeFrame: FrameHandler,
        afterFrame: () -> Unit,
    ) {
        // Checked before isRunning is set, so a second call made while the first is still
        // suspended fails at once.
        if (isRunning) {
            ThrowUtils.fail("animateToZero called while previous animation is running")
        }
        val scale = coroutineContext[ProtoDefaults.scaleKey] as DurationScale?
        val durationScale = scale?.factor() ?: 1f
        isRunning = true

        try {
            // For example, value 0.005 skips the loop entirely and goes straight to the zero check
            // below.
            while (Math.abs(value) >= 0.01f) {
                val frame = AnimationFrame(this, durationScale, beforeFrame)
                CoroutineScopes.frameClock(coroutineContext)
                    .awaitFrame(frame)

                afterFrame()
                if (durationScale == 0f) {
                    break
                }
            }

            if (Math.abs(value) == 0f) {
                resetState()
            } else {
                CoroutineScopes.frameClock(coroutineContext)
                    .awaitFrame(FrameLambda(this, 10, beforeFrame))

                afterFrame()
                resetState()
            }
        } catch (e: Throwable) {
            // Clearing isRunning on failure or cancellation lets a later call pass the guard.
            // value itself is left as it is.
            resetState()
            throw e
        }
    }

    private fun resetState() {
        lastFrameTime = Long.MIN_VALUE
        velocity = zeroVector
        isRunning = false
    }
}
