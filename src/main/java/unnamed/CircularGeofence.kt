package unnamed

/** A round geofence of the push SDK, as its server and its stored list ("minevel_geofences.json") give it. */
class CircularGeofence(
    @JvmField val geofenceId: Int,
    @JvmField val name: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val radius: Float
) {
    fun toJson(): AnalyticsParams {
        val json = AnalyticsParams()
        json.putInt(geofenceId, "id")
        json.put("name", name)
        json.put("latitude", latitude)
        json.put("longitude", longitude)
        json.put("radius", radius.toDouble())
        return json
    }
}
