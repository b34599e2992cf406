package unnamed

import android.content.Context

/** Counts the app's launches for the push SDK and keeps the time of the latest one. */
object SessionTracker {
    @JvmStatic
    fun onLaunch(context: Context) {
        val prefs = SdkUtils.getPreferences(context)
        prefs.edit()
            .putLong("sessionCount", prefs.getLong("sessionCount", 0L) + 1)
            .putLong("lastLaunchTime", System.currentTimeMillis())
            .apply()
    }
}
