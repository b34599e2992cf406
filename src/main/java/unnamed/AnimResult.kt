package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** How a snapping fling's approach ended (FloatAnimator): the offset it set out to cover and the state its animation ended in. */
data class AnimResult(
    val remainingOffset: Float,
    val state: AnimationState<Float, AnimationVector1D>,
)
