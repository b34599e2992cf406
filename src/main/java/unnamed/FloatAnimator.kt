/*
 * Snaps a fling: from the fling velocity it asks the snap layout provider for an approach offset,
 * animates toward it and returns the velocity left over. Calls flow from animate to animateValue
 * to animateOnContext, which switches to the stored context, and then to runAnimation, which picks
 * a strategy from where a decay starting at zero would stop. The progress callback gets a final 0
 * once the work ends.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import kotlinx.coroutines.withContext
import kotlin.math.abs

class FloatAnimator(
    private val api: SnapLayoutInfoProvider,
    private val delegate: DecaySpec,
    private val curve: AnimationSpec<Float>,
) : FlingHandler {

    private val context: CoroutineContextRef = CoroutineLauncher.defaultContext

    private suspend fun runAnimation(
        animation: ScrollScope,
        adjustedAmount: Float,
        velocity: Float,
        callback: (Float) -> Unit,
    ) = if (abs(adjustedAmount) == 0f || abs(velocity) == 0f) {
        // With no offset or no velocity there is nothing to animate, so a state at the offset that
        // carries the velocity is returned at once.
        AnimationState(adjustedAmount, velocity)
    } else {
        // Despite its name, this is the distance a decay from 0 at this velocity would travel; for
        // example, 500 against an offset of 300 picks the strategy built from the decay delegate,
        // while against 800 it picks the curve.
        val currentVelocity = delegate.spec.vectorize(Float.VectorConverter).getTargetValue(
            AnimationVector1D(0f),
            AnimationVector1D(velocity),
        ).value

        val strategy = if (abs(currentVelocity) >= abs(adjustedAmount)) {
            FlingSpec(24, delegate)
        } else {
            DecorViewWrapper(curve)
        }

        strategy.perform(
            animation,
            adjustedAmount,
            velocity,
            callback,
        ).state
    }

    override suspend fun animate(
        animation: DecayFlingAnimation,
        value: Float
    ) = animateValue(
        animation = animation,
        value = value,
        keyboardController = {}
    )

    private suspend fun animateOnContext(
        animation: ScrollScope,
        value: Float,
        keyboardController: (Float) -> Unit,
    ): AnimResult = withContext(context) {
        // The provider gets the velocity and the offset where a plain decay would stop, and
        // returns how far to approach.
        val adjustedAmount = api.calculateApproachOffset(value, delegate.spec.calculateTargetValue(0f, value))

        AnimResult(
            adjustedAmount,
            runAnimation(
                animation = animation,
                adjustedAmount = adjustedAmount,
                velocity = value,
                callback = keyboardController
            )
        )
    }.also {
        // Report that nothing is left once the animation has ended.
        keyboardController(0f)
    }

    @JvmName("animate")
    suspend fun animateValue(
        animation: ScrollScope,
        value: Float,
        keyboardController: (Float) -> Unit
    ) = animateOnContext(
        animation = animation,
        value = value,
        keyboardController = keyboardController,
    ).let { (duration, t) ->
        if (duration != 0f) {
            // The final state's velocity is reported only when the approach offset, the first
            // component, here named duration, is nonzero.
            t.velocity
        } else 0f
    }

    /**
     * curve and delegate compare by value and api by identity; hashCode stays consistent because
     * the same api object always hashes alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is FloatAnimator) {
            false
        } else other.curve == curve
                && other.delegate == delegate
                && other.api === api
    }

    override fun hashCode(): Int {
        var result = curve.hashCode()
        result = 31 * result + delegate.hashCode()
        result = 31 * result + api.hashCode()
        return result
    }

    companion object {
        /** runAnimation in the static form that its compiled continuation (TimedContinuation) re-enters. */
        @JvmStatic
        suspend fun animate(
            animator: FloatAnimator,
            animation: ScrollScope,
            adjustedAmount: Float,
            velocity: Float,
            callback: (Float) -> Unit,
        ) = animator.runAnimation(animation, adjustedAmount, velocity, callback)
    }

}
