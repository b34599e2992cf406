/*
 * Runs each dimension of a vector through its own float animation, taken by index from the set.
 * The value, velocity and end-velocity methods each build a new vector the size of the initial
 * value and fill slot i from animation i. The duration is the largest over all dimensions. The
 * target and velocity vectors need at least as many slots as the initial value, and the set needs
 * as many animations.
 */
package unnamed

/**
 * A vector animation made of one float animation per dimension (ApiCallbackHandler kind 8's
 * springs): the value (computeMatrix) and velocity (computeRect) at a play time, the end velocity
 * (interpolate) and the longest duration of the dimensions (interpolateTime).
 */
class VectorizedFloatSpec(private val anims: AnimationSpecSet) : VectorAnimationSpec {
    override fun computeMatrix(playTime: Long, initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): AnimVector {
        val from = initialValue!!
        val out = AnimVector(from.size())
        for (i in 0 until from.size()) {
            // The !! checks on target and velocity run inside the loop, so with a zero-size
            // initial value both may be null.
            out.set(i, anims.get(i).getValueFromNanos(playTime, from.get(i), targetValue!!.get(i), initialVelocity!!.get(i)))
        }
        return out
    }

    override fun computeRect(playTime: Long, initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): AnimVector {
        val from = initialValue!!
        val out = AnimVector(from.size())
        for (i in 0 until from.size()) {
            out.set(i, anims.get(i).getVelocityFromNanos(playTime, from.get(i), targetValue!!.get(i), initialVelocity!!.get(i)))
        }
        return out
    }

    override fun interpolate(initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): AnimVector {
        val from = initialValue!!
        val out = AnimVector(from.size())
        for (i in 0 until from.size()) {
            out.set(i, anims.get(i).getEndVelocity(from.get(i), targetValue!!.get(i), initialVelocity!!.get(i)))
        }
        return out
    }

    override fun interpolateTime(initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): Long {
        val from = initialValue!!
        // Because the maximum starts at zero, an empty vector lasts 0 ns; dimensions taking 300
        // and 500 ns give 500.
        var longest = 0L
        for (i in 0 until from.size()) {
            longest = maxOf(longest, anims.get(i).getDurationNanos(from.get(i), targetValue!!.get(i), initialVelocity!!.get(i)))
        }
        return longest
    }

    override fun isReady(): Boolean = false
}
