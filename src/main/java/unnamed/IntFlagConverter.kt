package unnamed

/**
 * A check result of the push SDK (SdkUtils.checkBlackoutWindow, checkExpiration: 1 not set,
 * 2 invalid, 3 inside / expired, 4 outside / valid) as the flag that its events report: true,
 * false, or null when there was nothing to check.
 */
object IntFlagConverter {
    @JvmStatic
    fun convert(status: Int): Boolean? = when (status) {
        3 -> true
        4 -> false
        else -> null
    }

    /** The keyword of a type projection's variance (1 invariant, 2 in, 3 out), as a projection prints it. */
    @JvmStatic
    fun labelOf(variance: Int): String = when (variance) {
        2 -> "in"
        3 -> "out"
        else -> ""
    }

    /** A device level code as its one-based level (codes 0 to 3), or 0 when the code is not known. */
    @JvmStatic
    fun toLevel(code: Int): Int = if (code in 0..3) code + 1 else 0
}
