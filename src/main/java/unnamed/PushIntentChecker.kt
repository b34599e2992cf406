package unnamed

import android.os.Bundle

/** Tells the push SDK's own notification intents (a tap, an action, a browse, a dismissal) from others. */
object PushIntentChecker {
    private val ACTIONS = setOf("notification_clicked", "actionClicked", "notification_browsed", "notification_deleted")

    /** An SDK action whose extras name the notification. */
    @JvmStatic
    fun isSdkIntent(action: String?, extras: Bundle?): Boolean =
        action != null && action in ACTIONS && extras != null && extras.containsKey("notificationId")
}
