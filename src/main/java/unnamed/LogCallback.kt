package unnamed

import android.util.Log

/** Logs what it is handed, by kind: 19 an error that RxJava could not deliver to its subscriber. */
class LogCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        Log.e("GilooApplication", "Undeliverable RxJava error", error as? Throwable)
    }
}
