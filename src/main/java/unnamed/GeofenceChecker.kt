package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Whether geofences can run: the app has a location permission and, from Android 10, the
 * background location permission that geofence events need.
 */
class GeofenceChecker(context: Context, private val locationProvider: LocationProvider) {
    private val context: Context = context.applicationContext

    fun isEnabled(): Boolean {
        if (!locationProvider.hasPermission()) return false
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
