package unnamed

import kotlin.math.exp
import kotlin.math.ln

/** The platform's fling deceleration: how far and how long a fling of a given velocity runs. */
class FlingDecay {
    @JvmField var friction = 0.015f
    @JvmField var physicalCoefficient = 0f

    private fun deceleration(velocity: Float): Double = ln(INFLEXION * Math.abs(velocity) / (friction * physicalCoefficient).toDouble())

    /** The distance in pixels a fling of this velocity (pixels per second) travels. */
    fun flingDistance(velocity: Float): Double =
        friction * physicalCoefficient * exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * deceleration(velocity))

    /** The fling's duration in milliseconds. */
    fun flingDuration(velocity: Float): Long = (1000.0 * exp(deceleration(velocity) / (DECELERATION_RATE - 1.0))).toLong()

    private companion object {
        const val INFLEXION = 0.35
        val DECELERATION_RATE = ln(0.78) / ln(0.9)
    }
}
