package unnamed

/** Kotlin's `until` range in its compiled form. */
object Ranges {
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end
}
