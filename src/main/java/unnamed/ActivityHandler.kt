package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Follows the app's activities for the campaign SDK: a page that goes away stops its behaviour timer. */
class ActivityHandler(private val logger: BehaviorLogger) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        logger.timer?.cancel()
        logger.timer = null
    }
}
