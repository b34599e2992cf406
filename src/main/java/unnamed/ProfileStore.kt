package unnamed

import android.content.Context
import com.android.volley.Response
import java.util.concurrent.locks.ReentrantLock

/**
 * The push SDK's user profile and user details (kept as JSON text in its preferences) and its
 * queue of event records, which [flush] sends to the stored data endpoint ("dback_endpoint").
 */
class ProfileStore(context: Context, private val queue: NetworkQueue, @JvmField val eventStore: EventStringStore) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val prefs = ContextHolder(context.applicationContext, 4)

    @JvmField
    val profile: AnalyticsParams = load(context, "profileAsString")

    @JvmField
    val userDetails: AnalyticsParams = load(context, "userDetailsAsString")

    private fun load(context: Context, key: String): AnalyticsParams =
        try {
            AnalyticsParams(SdkUtils.getStringPreference(context, key, null) ?: "{}")
        } catch (e: EventParamException) {
            AnalyticsParams()
        }

    /** Sends up to 100 queued records as one JSON array; they are removed once the server took them. */
    fun flush() {
        val endpoint = SdkUtils.getStringPreference(prefs.context, "dback_endpoint", null)
        if (!SdkUtils.isValidUrl(endpoint)) {
            Log2.logger.debug("no data endpoint, events stay queued")
            return
        }
        val rows = try {
            eventStore.oldest(100)
        } catch (th: Throwable) {
            eventStore.onError(th)
            return
        }
        if (rows.isEmpty()) return
        val body = rows.values.joinToString(",", "[", "]")
        HttpRequests.enqueue(queue, endpoint!!, Response.Listener<String> {
            eventStore.delete(rows.keys)
        }, Response.ErrorListener {
            Log2.logger.warn(it, "send events failed")
        }, 0, body)
    }
}
