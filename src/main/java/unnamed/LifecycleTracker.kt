package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the app's resumed activity for the push SDK and hands each logged event (name and
 * parameters) to the registered triggers, such as the in-app messages that an event shows.
 */
class LifecycleTracker(
    @JvmField val application: Application,
    @JvmField val database: EventDatabase,
    @JvmField val holder: ContextHolder
) : Application.ActivityLifecycleCallbacks {

    @JvmField
    var currentActivity: WeakReference<Activity>? = null

    @JvmField
    val triggers = CopyOnWriteArrayList<(AnalyticsParams?, String) -> Unit>()

    fun onEvent(parameters: AnalyticsParams?, eventName: String) {
        triggers.forEach { it(parameters, eventName) }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity?.get() === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        var instance: LifecycleTracker? = null

        @JvmField
        val LOCK = Any()
    }
}
