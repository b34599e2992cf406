package unnamed

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/** Posts a crash report of the campaign SDK to its crash endpoint (see [AiDealConfiguration.crashUrl]). */
class JsonRequest(payload: JSONObject, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) :
    JsonObjectRequest(Request.Method.POST, AiDealDefaultConfiguration().crashUrl, payload, listener, errorListener)
