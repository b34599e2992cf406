package unnamed

/**
 * The failure callback that a backend hands to its HTTP backend: tells the caller's callback (if any)
 * which event (4) or ad event (5) failed, with the error.
 */
class FailureRelay(
    @JvmField val data: Any,
    @JvmField val backend: AnalyticsBackend,
    @JvmField val failure: FailureCallback?,
    @JvmField val kind: Int,
) : FailureCallback {
    override fun onFailure(e: Exception, cancel: Runnable) {
        failure?.onFailure(e, cancel)
    }
}
