package unnamed

/** A backend failure message to show. */
data class MessageEvent(val message: String)
