package unnamed

/** The failures that the compiled coroutines and their helpers raise (Kotlin's check and require). */
object CoroutineLog {
    /** A state machine resumed in a state it cannot be in, or another failed check. */
    @JvmStatic
    fun logResumeBeforeInvoke(message: String): Nothing = throw IllegalStateException(message)

    /** A failed requirement on an argument. */
    @JvmStatic
    fun logFailure(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun logError(message: String): Nothing = throw IllegalArgumentException(message)
}
