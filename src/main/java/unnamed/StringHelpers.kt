package unnamed

/** Kotlin's string helpers in their compiled form. */
object StringHelpers {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
