package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError

/** Both ends of a recommendation request: kind 0 hands on the parsed answer, kind 1 a failure as null. */
class RecommendationResponseHandler(private val callback: (Any?) -> Any?, @JvmField val kind: Int) :
    Response.Listener<String>, Response.ErrorListener {

    override fun onResponse(response: String) {
        val parsed = try {
            AnalyticsParams(response)
        } catch (e: EventParamException) {
            Log2.logger.logException(e, "invalid recommendation response")
            null
        }
        callback(parsed)
    }

    override fun onErrorResponse(error: VolleyError?) {
        Log2.logger.warn(error, "recommendation request failed")
        callback(null)
    }
}
