/*
 * Starts a timer only on a thread that has a Looper, then suspends until the scope is closed; on a
 * thread without one, it only logs a message.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.viewinterop.AndroidViewHolder

class ViewTimerSuspend {

    private suspend fun startTimer(time: Long, scope: StatusHolder) {
        if (Looper.myLooper() != null) {
            BandwidthCache(time, scope, 1).start()
            CoroutineLauncher.awaitClosed(scope, CloseCallback(16))
        } else {
            CoroutineLog.logResumeBeforeInvoke("Can't create TimerFlow inside thread that has not called Looper.prepare() " +
                    "Just use Dispatchers.Main")
        }
    }

    private suspend fun AndroidViewHolder.awaitHolder(time: Long) {
        h.dispatch(time)
    }
}
