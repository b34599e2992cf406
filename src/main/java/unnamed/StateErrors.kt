package unnamed

/** Throws the errors of a broken state. */
object StateErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
