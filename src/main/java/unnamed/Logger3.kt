package unnamed

/** A log whose debug lines a [DebugLogConfig] switches on ([Log2]). */
interface Logger3 {
    fun debug(message: String, vararg args: Any?)

    fun setConfig(config: DebugLogConfig)
}
