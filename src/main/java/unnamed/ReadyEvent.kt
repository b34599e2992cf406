package unnamed

/** The event that a stream of events passes on when something it waits for is ready. */
open class ReadyEvent
