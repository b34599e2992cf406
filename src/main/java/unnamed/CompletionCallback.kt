package unnamed

/** Run once a surface sync group is set up, so that its drawing changes join the synced frame. */
fun interface CompletionCallback {
    fun invoke()
}
