package unnamed

/** Opens the reading with this id. */
data class OpenReadingEvent(val readingId: String)
