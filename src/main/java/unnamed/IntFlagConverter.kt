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
}
