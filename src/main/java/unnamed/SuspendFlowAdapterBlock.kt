package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs

/**
 * The body of a scroll's decay fling, run in the fling behavior's motion duration scale: from
 * [initialVelocity] it animates the decay of [owner]'s spec and scrolls by each step, stops when
 * the scroll no longer takes a step (the edge), and gives the velocity left over.
 */
class SuspendFlowAdapterBlock(
    private val initialVelocity: Float,
    private val owner: SuspendFlowAdapter,
    private val scope: ScrollScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Float {
    override suspend fun invoke(coroutineScope: CoroutineScope): Float {
        // A velocity of at most one pixel a second is not a fling: it is given back unchanged.
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        var lastValue = 0f
        val animationState = AnimationState(initialValue = 0f, initialVelocity = initialVelocity)
        try {
            animationState.animateDecay(owner.motionSpec) {
                val delta = value - lastValue
                val consumed = with(scope) { scrollBy(delta) }
                lastValue = value
                velocityLeft = velocity
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        } catch (e: CancellationException) {
            velocityLeft = animationState.velocity
        }
        return velocityLeft
    }
}
