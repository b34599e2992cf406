package unnamed

/** The store's update handler's name for a queued [WriteRequest]. */
typealias UpdateMessage = WriteRequest
