package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The push SDK's tracking switches (location, advertising id), in their own preferences file. */
class TrackingPrefs(context: Context) {
    @JvmField
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("minevel_tracking", Context.MODE_PRIVATE)
}
