package unnamed

/** The throwing checks that the compiled state machines call (Kotlin's check failures). */
object Preconditions {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
