package unnamed

import android.content.Context

/**
 * Logs the SDK's in-app message events (shown, opened, closed, badge opened or closed) through the
 * SDK's event log, each naming the message by its notification id.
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
}
