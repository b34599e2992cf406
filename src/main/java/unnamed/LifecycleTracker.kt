package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the app's resumed activity for the push SDK and hands each logged event (name and
 * parameters) to the registered triggers, such as the in-app messages that an event shows. It also
 * holds the in-app messages by notification id: an update (see MultiTaskFunction) starts with
 * prepareUpdate, which keeps the held messages as previousMessages so that each new one can be
 * merged with its earlier self, adds the new ones, and ends with commitUpdate, which writes them to
 * the app's files (inapp_messages.json) as the JSON they came in.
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

    @JvmField
    var currentMessages: MutableMap<String, InAppMessage2>? = null

    @JvmField
    var previousMessages: LinkedHashMap<String, InAppMessage2>? = null

    @JvmField
    val messages = ArrayList<InAppMessage2>()

    fun prepareUpdate() {
        currentMessages?.let { previousMessages = LinkedHashMap(it) }
        messages.clear()
    }

    fun addMessage(message: InAppMessage2) {
        messages.add(message)
    }

    @Throws(IOException::class)
    fun commitUpdate() {
        val array = JsonArray()
        for (message in messages) array.add(message.json)
        File(application.filesDir, "inapp_messages.json").writeText(array.toString())
    }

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

        /**
         * A message sent again keeps the newer copy; a message whose newer copy has already ended
         * is dropped (null).
         */
        @JvmStatic
        fun mergeMessages(newer: InAppMessage2, older: InAppMessage2): InAppMessage2? =
            if (System.currentTimeMillis() >= newer.endTime * 1000) null else newer
    }
}
