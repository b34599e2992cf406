package unnamed

/** Kotlin's string helpers in their compiled form. */
object StringHelpers {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** An inbox message's status as its stored entry gives it. */
    @JvmStatic
    fun parseStatus(status: String): Any = status
}
