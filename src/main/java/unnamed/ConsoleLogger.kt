package unnamed

/** The campaign SDK's logger that writes to the Android log. */
class ConsoleLogger
