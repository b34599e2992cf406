package unnamed

import android.util.Log

/** Reports a state that the code holds for impossible: it is logged with where it happened, and the caller goes on. */
object BugReporter {
    private const val TAG = "BugReporter"

    @JvmStatic
    fun reportBug() {
        Log.e(TAG, "unexpected state", IllegalStateException())
    }

    @JvmStatic
    fun report(message: String) {
        Log.e(TAG, message, IllegalStateException(message))
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun f() {
        Log.e(TAG, "not handled", IllegalStateException())
    }
}
