package unnamed

/** The missing-view failure of a hand-made view binding, and an unexpected result. */
object ErrorUtils {
    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}
