/*
 * Calling notImplemented always throws NotImplementedError and never returns.
 */
package unnamed

/** Paths not implemented. */
object Unsupported {
    @JvmStatic
    fun notImplemented(): Nothing = throw NotImplementedError("An operation is not implemented.")
}
