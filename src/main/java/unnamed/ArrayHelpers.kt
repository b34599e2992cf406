package unnamed

/** Kotlin's array helpers in their compiled form. */
object ArrayHelpers {
    @JvmStatic
    fun <T> listOfNotNull(items: Array<out T?>): List<T> = items.filterNotNull()
}
