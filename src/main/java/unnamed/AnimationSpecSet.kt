package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

/** The float animation spec of each dimension of an animated vector (index i: dimension i). */
interface AnimationSpecSet {
    fun get(i: Int): FloatAnimationSpec
}
