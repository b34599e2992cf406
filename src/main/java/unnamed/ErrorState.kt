package unnamed

/** The state a request flow emits when the call failed: the backend's message, or the failure's. */
data class ErrorState(val message: String)
