package unnamed

/** The campaign SDK's loggers: each message goes to every logger added. */
class LogManager {
    private val loggers = ArrayList<ConsoleLogger>()

    fun addLogger(logger: ConsoleLogger) {
        loggers.add(logger)
    }

    companion object {
        @JvmField
        val instance = LogManager()
    }
}
