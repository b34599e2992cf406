/*
 * Gives the app in-process broadcasts through AndroidX's LocalBroadcastManager: a receiver
 * registered with a filter gets each sent intent that filter matches.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The app's in-process broadcasts (download progress), through AndroidX's LocalBroadcastManager. */
class LocalBroadcasts private constructor(private val manager: LocalBroadcastManager) {
    fun register(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)

    fun unregister(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)

    fun send(intent: android.content.Intent) = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = LocalBroadcasts(LocalBroadcastManager.getInstance(context))
    }
}
