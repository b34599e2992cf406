package unnamed

/** Push message types that this SDK receives (and acknowledges) but does not display. */
object PushTypes {
    @JvmField
    val UNSUPPORTED = arrayOf("timer", "rating", "video")
}
