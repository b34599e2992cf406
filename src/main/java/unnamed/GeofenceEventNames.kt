package unnamed

/** A geofencing event as the push SDK's receiver builds it from Play services' extras. */
typealias GeofenceEventData = GeofencingEvent

/** A geofence that a geofencing event names as triggered. */
typealias TriggeredGeofence = Geofence

/** A geofence of the push SDK's stored list. */
typealias StoredGeofence = CircularGeofence

/** The properties of a push SDK event. */
typealias EventProperties = AnalyticsParams

/** The push SDK's store of events waiting to be sent. */
typealias EventQueue = ProfileStore
