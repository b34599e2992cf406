package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Play services' geofencing (a device service that can't be had here): it keeps the
 * geofences that the app registers, with their PendingIntents, and [moveTo] plays a location
 * change: each registered geofence that the device enters or leaves is sent to its PendingIntent
 * in the extras that Play services use (transition, marshalled geofence list, triggering location).
 */
class GeofencingClient(
    private val context: Context,
    activity: Activity?,
    api: Api<Api.ApiOptions.NoOptions>,
    options: Api.ApiOptions.NoOptions,
    settings: GoogleApi.Settings
) {
    fun addGeofences(request: GeofencingRequest, pendingIntent: PendingIntent): Task<Void> {
        synchronized(registered) {
            for (geofence in request.geofences) registered.add(Registration(Geofence.of(geofence), pendingIntent))
        }
        return Tasks.forResult(null)
    }

    fun removeGeofences(pendingIntent: PendingIntent): Task<Void> {
        synchronized(registered) { registered.removeAll { it.pendingIntent == pendingIntent } }
        return Tasks.forResult(null)
    }

    private class Registration(val geofence: Geofence, val pendingIntent: PendingIntent) {
        var inside = false
    }

    companion object {
        private val registered = ArrayList<Registration>()

        /** The device is now at [location]: sends an enter (1) or exit (2) event for each geofence crossed. */
        @JvmStatic
        fun moveTo(context: Context, location: Location) {
            val crossed = ArrayList<Registration>()
            synchronized(registered) {
                for (registration in registered) {
                    val distance = FloatArray(1)
                    val geofence = registration.geofence
                    Location.distanceBetween(location.latitude, location.longitude, geofence.latitude, geofence.longitude, distance)
                    val inside = distance[0] <= geofence.radius
                    if (inside != registration.inside) {
                        registration.inside = inside
                        crossed.add(registration)
                    }
                }
            }
            for (registration in crossed) {
                val transition = if (registration.inside) 1 else 2
                if (registration.geofence.transitionTypes and transition == 0) continue
                val parcel = Parcel.obtain()
                registration.geofence.writeToParcel(parcel, 0)
                val bytes = parcel.marshall()
                parcel.recycle()
                val extras = Intent()
                    .putExtra("com.google.android.location.intent.extra.transition", transition)
                    .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
                    .putExtra("com.google.android.location.intent.extra.triggering_location", location)
                registration.pendingIntent.send(context, 0, extras)
            }
        }
    }
}
