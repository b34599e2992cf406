package unnamed

object FloatChecks {
    /** Under half a pixel, or not a number: too small to scroll by. */
    @JvmStatic
    fun isNearZero(value: Float): Boolean = value.isNaN() || Math.abs(value) < 0.5f
}
