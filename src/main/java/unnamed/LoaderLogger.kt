package unnamed

/** Takes the image loader's log lines. */
interface LoaderLogger {
    fun log(tag: String, priority: Int, message: String?, error: Throwable?)
}
