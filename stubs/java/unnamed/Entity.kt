// Stand-in for the Facebook SDK's start (sdkInitialize and activateApp), which the registry does
// not serve; sign-in services get plain stand-ins. It keeps the application context and whether
// app events were activated, and calls no server.
package unnamed

import android.app.Application
import android.content.Context

object Entity {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    var activated: Boolean = false
        private set

    /** The SDK's initialisation; callback, when given, is told it is done. */
    @JvmStatic
    fun init(context: Context, callback: Runnable?) {
        this.context = context.applicationContext ?: context
        AppContextProvider.enabled.set(true)
        callback?.run()
    }

    /** Activates app events for the application. */
    @JvmStatic
    fun attach(application: Application) {
        if (context == null) context = application
        activated = true
    }
}
