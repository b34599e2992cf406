package unnamed

import java.io.Serializable

/** A failed result in the boxed form that the compiled code passes around (Kotlin's Result failure). */
class FailureResult(@JvmField val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = other is FailureResult && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
