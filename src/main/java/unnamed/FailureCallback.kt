package unnamed

/** Told when an analytics event could not be sent: the error, and the step that gives the event up. */
fun interface FailureCallback {
    fun onFailure(e: Exception, cancel: Runnable)
}
