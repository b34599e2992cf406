/*
 * Finds the newest fix among the device's enabled location providers, or null when no location
 * permission is held or no fix exists.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/** The device's last known location, where the app holds a location permission. */
class LocationProvider(context: Context) {
    /**
     * Keeps the application context, so this provider keeps no activity alive.
     */
    private val context: Context = context.applicationContext

    fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun lastLocation(): Location? {
        if (!hasPermission()) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        return try {
            // Reads enabled providers only. With a network fix at time 5000 and a GPS fix at time
            // 1000, the network fix is returned; no fixes gives null.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
