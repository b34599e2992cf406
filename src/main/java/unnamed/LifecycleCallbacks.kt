/*
 * The most recently resumed activity is kept in a process-wide weak reference; resume stores it,
 * and pause clears it only while it is still the one stored.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** The application's activity callbacks, by kind: 2 keeps the resumed activity (resumed, null when none). */
class LifecycleCallbacks(private val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check keeps a late pause of an older activity from clearing a newer
        // activity that has already resumed.
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        var resumed: WeakReference<Activity>? = null
            private set
    }
}
