package unnamed

/** Reads a time of day of a push message's blackout window, "HH:mm", as the number HHmm (22:30 gives 2230). */
object ClockTimeParser {
    @JvmStatic
    @Throws(EventParamException::class)
    fun parse(text: String?): Int {
        val parts = text?.trim()?.split(":")
        val hours = parts?.getOrNull(0)?.toIntOrNull()
        val minutes = parts?.getOrNull(1)?.toIntOrNull()
        if (parts?.size != 2 || hours == null || minutes == null || hours !in 0..23 || minutes !in 0..59) {
            throw EventParamException("Invalid time of day: $text")
        }
        return hours * 100 + minutes
    }
}
