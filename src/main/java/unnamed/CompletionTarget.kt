package unnamed

/** Told once that a piece of work finished, and whether it succeeded. */
interface CompletionTarget {
    fun complete(success: Boolean)
}
