package unnamed

import java.util.TreeMap

/** A message of the push SDK's inbox (stored under "AIQ_INBOX"), shown between its start and end times (seconds). */
class InboxMessage(
    @JvmField val notificationId: String,
    @JvmField val image: String,
    @JvmField val deepLink: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val qgPayload: AnalyticsParams?,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long
) {
    @JvmField
    var status: Any? = null

    companion object {
        /** The loaded inbox, by key. */
        @JvmField
        val messages: MutableMap<String, InboxMessage> = TreeMap()
    }
}
