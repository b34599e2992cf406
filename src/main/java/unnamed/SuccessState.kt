package unnamed

/** The state a request flow emits when the backend answered with data. */
data class SuccessState(val data: Any?)
