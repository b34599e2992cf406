package unnamed

import android.content.Context

/**
 * The push SDK's process-wide crash handler: logs the fatal error and hands it on to the handler
 * that was installed before it.
 */
class CrashHandler(@JvmField val context: Context?) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, error: Throwable) {
        Log2.logger.error(error, "fatal error")
        previous?.uncaughtException(thread, error)
    }
}
