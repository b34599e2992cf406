package unnamed

/** Kotlin's string helpers in their compiled form. */
object StringHelpers {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** The text without its leading and trailing blanks. */
    @JvmStatic
    fun trimmed(text: CharSequence): CharSequence = text.trim()

    /** An inbox message's status as its stored entry gives it. */
    @JvmStatic
    fun parseStatus(status: String): Any = status
}
