/*
 * Broadcast counterpart of NotificationInterceptionActivity: once PushIntentChecker accepts an
 * intent, it queues work on NotificationJobIntentService. A notification_deleted action gets a new
 * bundle holding only the three notification identifiers, then returns early. Any other action is
 * forwarded with its full extras, plus pn=true when a deepLink extra is present. Any Exception is
 * logged and not propagated out of onReceive.
 */
package com.minevel.aiqua.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import unnamed.PushIntentChecker
import unnamed.logger

class NotificationInterceptionProcessor : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (!PushIntentChecker.isSdkIntent(intent.action, intent.extras)) {
                return
            }
            if ("notification_deleted" == intent.action) {
                // for android notification deletion tracking
                val bundle = Bundle()
                // Missing extras fall back to 281739L for notificationId and to
                // NotificationInterceptionActivity.DEFAULT_VALUE (0) for androidNotificationId.
                // The channel id is copied as-is and may be null.
                bundle.putLong(
                    "notificationId", intent.getLongExtra(
                        "notificationId",
                        281739L
                    )
                )
                bundle.putInt(
                    "androidNotificationId", intent.getIntExtra(
                        "androidNotificationId",
                        NotificationInterceptionActivity.DEFAULT_VALUE
                    )
                )
                bundle.putString(
                    "androidNotificationChannelId", intent.getStringExtra(
                        "androidNotificationChannelId"
                    )
                )
                val work = Intent(context, NotificationJobIntentService::class.java)
                work.action = "notification_deleted"
                work.putExtras(bundle)
                NotificationJobIntentService.enqueueWork(context, work)
                // Returning here keeps deletion events out of the deep-link check and the generic
                // forwarding path below.
                return
            }

            val deepLink = intent.getStringExtra("deepLink")
            logger.log("deepLink: %s", deepLink)
            if (intent.hasExtra("deepLink")) {
                val uri = Uri.parse(deepLink)
                logger.log("scheme: %s, %b", uri.scheme, "notify" == uri.scheme)
                intent.putExtra("pn", true)
            }
            val action = intent.action
            val extras = intent.extras
            val work = Intent(context, NotificationJobIntentService::class.java)
            if (action != null) {
                work.action = action
            }

            if (extras != null) {
                work.putExtras(extras)
            }

            NotificationJobIntentService.enqueueWork(context, work)
        } catch (e: Exception) {
            logger.error(e, "Exception")
        }
    }
}
