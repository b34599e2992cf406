package unnamed

import android.app.Application
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer

/**
 * The androidx.startup initialisers that the app's libraries need, run at the application's start
 * (library manifests, with their InitializationProvider, are not merged here): the process
 * lifecycle that lifecycle-aware screens observe.
 */
object AppStartup {
    @JvmStatic
    fun init(application: Application) {
        AppInitializer.getInstance(application).initializeComponent(ProcessLifecycleInitializer::class.java)
    }
}
