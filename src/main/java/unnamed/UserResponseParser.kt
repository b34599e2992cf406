package unnamed

/**
 * Reads the user server's answer: a JSON object whose "tracking" object ({"location", "aaid"})
 * becomes the stored tracking config ("default.location", "default.aaid").
 */
class UserResponseParser(@JvmField val kind: Int) {
    @JvmField
    var trackingPrefs: TrackingPrefs? = null

    @Throws(EventParamException::class)
    fun parse(text: String): AnalyticsParams {
        val response = AnalyticsParams(text)
        val tracking = response.optObject("tracking")
        val prefs = trackingPrefs
        if (tracking != null && prefs != null) {
            val editor = prefs.preferences.edit()
            if (tracking.has("location")) editor.putBoolean("default.location", tracking.getBoolean("location"))
            if (tracking.has("aaid")) editor.putBoolean("default.aaid", tracking.getBoolean("aaid"))
            editor.apply()
        }
        return response
    }
}
