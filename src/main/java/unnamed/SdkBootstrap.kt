/*
 * Registers the app-state monitor for activity lifecycle callbacks on the application, at most
 * once.
 */
package unnamed

import android.app.Application
import android.content.Context

/** Starts the SDK's app-state tracking on the application, once. */
object SdkBootstrap {
    private var registered = false

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (registered) return
        // A context whose application context is not an Application returns before registered is
        // set, so a later call can try again.
        val application = context.applicationContext as? Application ?: return
        application.registerActivityLifecycleCallbacks(AppStateMonitor.holder.get())
        registered = true
    }
}
