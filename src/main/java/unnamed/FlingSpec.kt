package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import kotlin.math.sign

/**
 * The approach steps of a snapping fling (FloatAnimator), one per kind; target is what the step
 * animates with. 24: a decay (DecaySpec) from the fling's velocity.
 */
class FlingSpec(private val kind: Int, private val target: Any?) : FlingHandler {

    override suspend fun perform(scope: ScrollScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): AnimState =
        when (kind) {
            24 -> approach(target, scope, offset, velocity, onStep)
            else -> throw IllegalStateException("FlingSpec kind $kind")
        }

    companion object {
        /**
         * Animates from 0 at velocity toward offset taken in velocity's direction: a DecaySpec
         * decays (stopping once the offset is reached), an AnimationSpec runs to the offset. Each
         * frame scrolls scope by its change and hands the change to onStep; a scroll that is not
         * consumed ends the step. Answers the state the animation ended in.
         */
        @JvmStatic
        suspend fun approach(spec: Any?, scope: ScrollScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): AnimState {
            val state = AnimationState(0f, velocity)
            val targetOffset = abs(offset) * sign(velocity)
            var last = 0f
            val frame: AnimationScope<Float, AnimationVector1D>.() -> Unit = {
                val reached = spec is DecaySpec && abs(value) >= abs(targetOffset)
                val next = if (reached) targetOffset else value
                val delta = next - last
                val consumed = scope.scrollBy(delta)
                last = next
                onStep(delta)
                if (reached || abs(delta - consumed) > 0.5f) cancelAnimation()
            }
            if (spec is DecaySpec) {
                state.animateDecay(spec.spec, block = frame)
            } else {
                @Suppress("UNCHECKED_CAST")
                state.animateTo(targetOffset, spec as AnimationSpec<Float>, block = frame)
            }
            return AnimState(state)
        }
    }
}
