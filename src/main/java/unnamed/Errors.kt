package unnamed

import kotlinx.serialization.SerializationException

/** Throws the errors that bindings, decoders and services raise (a missing view, an unknown field, ...). */
object Errors {
    /** A required view is missing from the inflated layout. */
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwNullParameter(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun nullPointer(message: String): Nothing = throw NullPointerException(message)

    /** A serialized form has a field that its descriptor does not name. */
    @JvmStatic
    fun unknownField(index: Int): Nothing = throw SerializationException("An unknown field for index $index")

    @JvmStatic
    fun notSupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(): Nothing = throw IllegalArgumentException()
}
