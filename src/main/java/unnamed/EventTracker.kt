package unnamed

import android.content.Context
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Logs the SDK's in-app message events (shown, opened, closed, badge opened or closed) through the
 * SDK's event log, each naming the message by its notification id. Also the small helpers that
 * other files call under this name: a supervisor job, the sync dispatcher and the index checks.
 */
object EventTracker {
    @JvmStatic
    fun track(context: Context, eventName: String, notificationId: Long) {
        val params = AnalyticsParams()
        params.putString(notificationId, "notificationId")
        MinevelSdk.getInstance(context).logEvent(eventName, params, null)
    }

    /** An in-app message opened or closed ("open", "close"). */
    @JvmStatic
    fun track(context: Context, notificationId: Long, action: String) {
        track(context, "qg_inapp_$action", notificationId)
    }

    /** A badge's side message opened or closed ("open", "close"). */
    @JvmStatic
    fun logBadgeEvent(context: Context, notificationId: Long, action: String) {
        track(context, "qg_inapp_badge_$action", notificationId)
    }

    /** A closed side message of a campaign whose close is tracked. */
    @JvmStatic
    fun logCampaignClose(context: Context, campaign: InAppMessage2) {
        track(context, "qg_inapp_message_closed", campaign.notificationId)
    }

    /** A job whose children fail on their own, without cancelling it or each other. */
    @JvmStatic
    fun create(): CompletableJob = SupervisorJob()

    /** Where a sync runs its blocking fetch. */
    @JvmStatic
    fun dispatcher(): CoroutineContext = Dispatchers.IO

    /** An element index: 0 until size. */
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** A position to insert at: 0 through size. */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}
