package unnamed

/** Throws the errors that the compiled coroutines, bindings and collections raise. */
object Failures {
    /** A coroutine resumed in a state it cannot be in, or another impossible state. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** A required view is missing from the inflated layout. */
    @JvmStatic
    fun raise(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwNullParameter(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    @JvmStatic
    fun failUnsupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun notImplemented(): Nothing = throw NotImplementedError()

    /** A null element where none may be ("at index 3"). */
    @JvmStatic
    fun nullElement(message: String): Nothing = throw NullPointerException("Null element $message")

    @JvmStatic
    fun failWithType(message: String, type: Class<*>): Nothing = throw IllegalArgumentException(message + type.name)
}
