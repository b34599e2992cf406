package unnamed

/** Kotlin's CharSequence.contains in its compiled form (the text, the part, ignoreCase). */
object StringMatcher {
    @JvmStatic
    fun contains(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)
}
