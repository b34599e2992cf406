package unnamed

import android.location.Location

/** A geofence event read from its intent: the error code (-1: none), the transition, the geofences and the location. */
class GeofencingEvent(
    @JvmField val errorCode: Int,
    @JvmField val geofenceTransition: Int,
    @JvmField val triggeringGeofences: List<Geofence>?,
    @JvmField val triggeringLocation: Location?
)
