package unnamed

/** Told when a source completes. */
interface CompletionListener {
    fun onComplete()
}
