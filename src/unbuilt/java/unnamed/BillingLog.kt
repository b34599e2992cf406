package unnamed

import android.util.Log

/** The billing client's log. */
object BillingLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
