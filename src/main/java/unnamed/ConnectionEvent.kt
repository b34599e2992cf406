package unnamed

/** Told after a backend answer: whether the connection to the backend works. */
data class ConnectionEvent(val connected: Boolean)
