package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The animated part of a wheel scroll: animates from where the animation stands to the wanted
 * amount at `stepSize` pixels a millisecond (at most MAX_DURATION_MILLIS), scrolls by each frame's
 * change, and goes on while further deltas arrive within WAIT_MILLIS. A frame whose scroll is not
 * consumed (the end of the list) ends it.
 */
class FlingScrollBlock(
    private val velocityRef: FloatBox,
    private val animationRef: ValueBox,
    private val deltaRef: ValueBox,
    private val stepSize: Float,
    private val logic: MinevelSdk,
    private val maxSpeed: Float,
    private val scrollLogic: ScrollLogic,
    completion: Continuation<*>?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(holder: ScrollScopeHolder) {
        do {
            val animation = animationRef.value as AnimationState<Float, AnimationVector1D>
            val target = velocityRef.value
            val duration = Math.min((abs(target - animation.value) / stepSize).roundToInt(), MAX_DURATION_MILLIS)
            var last = animation.value
            var blocked = false
            animation.animateTo(target, tween(duration, easing = LinearEasing), true) {
                val delta = value - last
                last = value
                if (!FloatChecks.isNearZero(delta)) {
                    val consumed = MinevelSdk.dispatchScroll(logic, holder, delta)
                    if (!FloatChecks.isNearZero(delta - consumed)) {
                        blocked = true
                        cancelAnimation()
                    }
                }
            }
            if (blocked) return
        } while (MinevelSdk.awaitNextDelta(logic, deltaRef, velocityRef, scrollLogic, animationRef, WAIT_MILLIS))
    }

    companion object {
        const val MAX_DURATION_MILLIS = 100
        const val WAIT_MILLIS = 100L
    }
}
