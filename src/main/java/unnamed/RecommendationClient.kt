package unnamed

import android.net.Uri

/** Where the push SDK asks for recommendations: the stored endpoint, for this app and user. */
class RecommendationClient(
    @JvmField val endpoint: String?,
    @JvmField val appId: String?,
    @JvmField val userId: Long,
    @JvmField val queue: NetworkQueue
) {
    companion object {
        /** Each entry of [params] as a query parameter of [uri] (JSON text for objects and arrays). */
        @JvmStatic
        fun appendParams(params: AnalyticsParams, uri: Uri.Builder) {
            val keys = params.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = params.opt(key)
                if (value != null && value != AnalyticsParams.NULL) uri.appendQueryParameter(key, value.toString())
            }
        }
    }
}
