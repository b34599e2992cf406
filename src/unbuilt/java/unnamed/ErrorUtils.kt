package unnamed

/** The missing-view failure of a hand-made view binding. */
object ErrorUtils {
    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}
