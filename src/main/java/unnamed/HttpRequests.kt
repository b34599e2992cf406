package unnamed

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/** The push SDK's HTTP calls on its [NetworkQueue]. */
object HttpRequests {
    /**
     * Queues a GET of [url]; the text answer goes to [listener], a failure to [errorListener].
     * [body], when given, is sent as a JSON POST instead. [defaults] is the compiled defaults mask
     * of the callers (bit 4: no body).
     */
    @JvmStatic
    @JvmOverloads
    fun enqueue(
        queue: NetworkQueue,
        url: String,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener,
        defaults: Int,
        body: String? = null
    ): Request<String> {
        val posted = if (defaults and 16 != 0) null else body
        val request = object : StringRequest(if (posted == null) Method.GET else Method.POST, url, listener, errorListener) {
            override fun getBodyContentType(): String = "application/json; charset=utf-8"
            override fun getBody(): ByteArray? = posted?.toByteArray(Charsets.UTF_8)
        }
        return queue.requests.add(request)
    }
}
