package unnamed

/** A log setting that turns on the debug lines (a push of type "settings" with "eld"). */
class DebugLogConfig {
    @JvmField
    val debugEnabled: Boolean = true
}
