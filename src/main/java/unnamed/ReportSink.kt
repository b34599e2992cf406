package unnamed

/** Takes reports, warnings and errors, each with an optional code and message. */
interface ReportSink {
    fun report(code: Int?, message: String?)

    fun reportError(code: Int?, message: String?)

    fun reportWarning(code: Int?, message: String?)
}
