/*
 * Writes an error-priority line, with the error's stack trace when the error isn't null.
 */
package unnamed

import android.util.Log

/** Logging helpers. */
object LogUtil {
    @JvmStatic
    fun logError(tag: String, error: Throwable?, message: String) {
        Log.e(tag, message, error)
    }
}
