package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * Follows the app's started activities: the first start moves it to the foreground and runs each
 * listener (the SDK's ForegroundListener); the last stop moves it to the background. [SdkBootstrap] registers it.
 */
class AppStateMonitor : Application.ActivityLifecycleCallbacks {
    @JvmField
    val listeners = ConcurrentLinkedQueue<Any?>()

    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val state = AtomicReference(AppState.BACKGROUND)

    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1 && state.getAndSet(AppState.FOREGROUND) != AppState.FOREGROUND) {
            lock.lock()
            val current = try { listeners.toList() } finally { lock.unlock() }
            current.forEach { (it as? Runnable)?.run() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
        if (started == 0) state.set(AppState.BACKGROUND)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        val holder = AtomicReference(AppStateMonitor())
    }
}
