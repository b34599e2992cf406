package unnamed

/**
 * An animation of a vector over time: its value and velocity at a play time (nanoseconds), its end
 * velocity and its duration, from the initial value, the target and the initial velocity.
 */
interface VectorAnimationSpec {
    fun computeMatrix(playTime: Long, initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): AnimVector

    fun computeRect(playTime: Long, initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): AnimVector

    fun interpolate(initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): AnimVector

    fun interpolateTime(initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): Long

    fun isReady(): Boolean
}
