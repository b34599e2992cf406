package unnamed

/** Kotlin's string matching helpers in their compiled form (the text, the part, ignoreCase). */
object TextMatching {
    /** Whether [text] contains [part]. */
    @JvmStatic
    fun matches(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
