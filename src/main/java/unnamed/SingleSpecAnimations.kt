package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

/** One float animation spec for every dimension of an animated vector. */
class SingleSpecAnimations : AnimationSpecSet {
    lateinit var spec: FloatAnimationSpec

    override fun get(i: Int): FloatAnimationSpec = spec
}
