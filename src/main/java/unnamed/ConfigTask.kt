package unnamed

/** The launch's name for the push SDK's background task. */
typealias ConfigTask = SendTokenTask
