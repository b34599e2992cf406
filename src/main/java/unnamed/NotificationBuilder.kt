package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat

/**
 * Builds and shows the notification of a QG push message ([setData], then [show]): its title,
 * text, icon and big image, the channel that its "channelId" names ("tm", "oau", "po", or "pho"
 * for a heads-up "po"), the tap that NotificationInterceptionActivity hands to the job service
 * (with the deep link, the payload and the ids), the dismissal that NotificationInterceptionProcessor
 * reports, its action buttons and, for a carousel or slider frame, its prev and next buttons.
 */
class NotificationBuilder(context: Context, @JvmField val type: String) {
    private val context: Context = context.applicationContext
    private var data = AnalyticsParams()

    /** Sets up the message's own channel (a sound or importance of its own) before it is shown. */
    @JvmField
    val channelHelper = ChannelSetup()

    fun setData(params: AnalyticsParams): NotificationBuilder {
        data = params
        return this
    }

    private val notificationId: Long
        get() = try { data.getLong("notificationId") } catch (e: EventParamException) { 0L }

    private fun channelId(): String {
        if (needsChannelSetup(data)) return channelHelper.id()
        val key = when (val given = data.optString("channelId", "")) {
            "tm", "oau" -> given
            else -> if (data.optString("headsUp", "false").toBoolean()) "pho" else "po"
        }
        return NotificationHelper.PREFIX + key
    }

    /** The tap or action intent, delivered to the interception activity. */
    private fun clickIntent(action: String, requestCode: Int, deepLink: String?, extras: Bundle?): PendingIntent {
        val intent = Intent(action).setClassName(context, "com.minevel.aiqua.sdk.NotificationInterceptionActivity")
        intent.putExtras(baseExtras())
        if (deepLink != null && deepLink.isNotEmpty()) intent.putExtra("deepLink", deepLink)
        if (extras != null) intent.putExtras(extras)
        when (type) {
            "copyText" -> intent.putExtra("copyCode", true)
            "fetchEmail" -> intent.putExtra("shareEmail", true)
            "fetchPhone" -> intent.putExtra("sharePhoneNumber", true)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        NotificationHelper.getInstance(context).register(ANDROID_ID, pendingIntent)
        return pendingIntent
    }

    private fun baseExtras(): Bundle {
        val extras = Bundle()
        extras.putLong("notificationId", notificationId)
        extras.putInt("androidNotificationId", ANDROID_ID)
        extras.putString("androidNotificationChannelId", channelId())
        val payload = data.optObject("qgPayload")
        if (payload != null) extras.putBundle("qgPayload", SdkUtils.toBundle(payload))
        return extras
    }

    fun build(): Notification {
        val title = data.optString("title", "")
        val message = data.optString("message", "")
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat
        val builder = NotificationCompat.Builder(context, channelId())
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(clickIntent("notification_clicked", 0, data.optString("deepLink", ""), null))
        val delete = Intent("notification_deleted").setClassName(context, "com.minevel.aiqua.sdk.NotificationInterceptionProcessor")
        delete.putExtras(baseExtras())
        val deletePending = PendingIntent.getBroadcast(context, 1, delete, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        NotificationHelper.getInstance(context).register(ANDROID_ID, deletePending)
        builder.setDeleteIntent(deletePending)

        MediaCache.loadCachedImage(context, data.optString("imageUrl", ""))?.let { builder.setLargeIcon(it) }
        val items = data.optArray(type)
        val picture = when {
            items != null && items.length() > 0 -> items.getObject(0).optString("image", "")
            else -> data.optString("contentImageUrl", data.optString("bigImageUrl", ""))
        }
        val bitmap = MediaCache.loadCachedImage(context, picture)
        if (bitmap != null) {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }

        // A carousel or slider frame steps through its images with prev and next.
        if (items != null && data.has("pos")) {
            val pos = data.getInt("pos")
            builder.addAction(0, "‹", clickIntent("notification_browsed", 2, "notify://prev?pos=${pos - 1}", null))
            builder.addAction(0, "›", clickIntent("notification_browsed", 3, "notify://next?pos=${pos + 1}", null))
        }
        val actions = data.optArray("actions")
        if (actions != null) {
            for (i in 0 until actions.length()) {
                val action = actions.getObject(i)
                val extras = Bundle()
                extras.putString("actionId", action.optString("id", i.toString()))
                builder.addAction(0, action.optString("text", ""), clickIntent("actionClicked", 10 + i, action.optString("deepLink", ""), extras))
            }
        }
        if (data.optString("headsUp", "false").toBoolean()) builder.priority = NotificationCompat.PRIORITY_HIGH
        return builder.build()
    }

    fun show() {
        val helper = NotificationHelper.getInstance(context)
        helper.refresh()
        helper.notificationManager.notify(ANDROID_ID, build())
    }

    /** The message's own channel: "AIQUA_" and its notification id, with the sound that "sound" names in res/raw. */
    inner class ChannelSetup {
        fun id(): String = NotificationHelper.PREFIX + notificationId

        fun setupChannel() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val channel = NotificationChannel(id(), data.optString("channelName", data.optString("title", "")), NotificationManager.IMPORTANCE_HIGH)
            val sound = context.resources.getIdentifier(data.optString("sound", ""), "raw", context.packageName)
            if (sound != 0) channel.setSound(Uri.parse("android.resource://${context.packageName}/$sound"), null)
            NotificationHelper.getInstance(context).notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        /** The Android id of the SDK's notification (also the fallback that its handlers use). */
        const val ANDROID_ID = 281739

        /** Whether the message asks for a channel of its own (a sound). */
        @JvmStatic
        fun needsChannelSetup(params: AnalyticsParams): Boolean = params.optString("sound", "").isNotEmpty()
    }
}
