package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * The push SDK's notifications: the system services, the PendingIntents registered for each shown
 * notification (cancelled with it), and the SDK's channels, "AIQUA_" and their key: "tm"
 * (transactional), "oau", "po" (promotional) and "pho" (promotional, heads-up).
 */
class NotificationHelper private constructor(context: Context) {
    private val context: Context = context.applicationContext

    @JvmField
    val notificationManager: NotificationManager =
        this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmField
    val notificationSettings: NotificationManagerCompat = NotificationManagerCompat.from(this.context)

    @JvmField
    val pendingIntents: MutableMap<Int, MutableSet<PendingIntent>> = HashMap()

    @Synchronized
    fun register(androidNotificationId: Int, pendingIntent: PendingIntent) {
        pendingIntents.getOrPut(androidNotificationId) { HashSet() }.add(pendingIntent)
    }

    /** Every channel of the app. */
    fun getNotificationChannels(): List<NotificationChannel> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) emptyList() else notificationManager.notificationChannels

    /** The SDK's channels that exist and are not switched off, by key. */
    fun getChannels(): Map<String, NotificationChannel> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return emptyMap()
        return getNotificationChannels()
            .filter { it.id.removePrefix(PREFIX) in CHANNELS && it.importance != NotificationManager.IMPORTANCE_NONE }
            .associateBy { it.id.removePrefix(PREFIX) }
    }

    /** Creates the SDK's channels that are missing (a channel the user switched off stays off). */
    fun refresh() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        for ((key, name) in CHANNELS) {
            val id = PREFIX + key
            if (notificationManager.getNotificationChannel(id) != null) continue
            val importance = if (key == "pho" || key == "tm") NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
            notificationManager.createNotificationChannel(NotificationChannel(id, name, importance))
        }
    }

    fun removeChannel(channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId.removePrefix(PREFIX) !in CHANNELS) {
            notificationManager.deleteNotificationChannel(channelId)
        }
    }

    companion object {
        const val PREFIX = "AIQUA_"

        private val CHANNELS = linkedMapOf(
            "tm" to "Transactional", "oau" to "Account updates", "po" to "Promotions", "pho" to "Promotions (heads-up)"
        )

        @Volatile
        private var instance: NotificationHelper? = null

        @JvmStatic
        fun getInstance(context: Context): NotificationHelper =
            instance ?: synchronized(this) { instance ?: NotificationHelper(context).also { instance = it } }

        /** The extras of a message as a Bundle: strings, numbers and booleans; another type fails. */
        @JvmStatic
        @Throws(BundleConversionException::class)
        fun toBundle(values: Map<String, Any?>): Bundle {
            val bundle = Bundle()
            for ((key, value) in values) {
                when (value) {
                    null -> bundle.putString(key, null)
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    else -> throw BundleConversionException("Unsupported value for $key: ${value.javaClass.name}")
                }
            }
            return bundle
        }

        /** Remembers the last clicked in-app message (by notification id) in the SDK's preferences. */
        @JvmStatic
        fun recordClick(context: Context, notificationId: Long) {
            context.getSharedPreferences(CLICKS, Context.MODE_PRIVATE).edit()
                .putLong("lastClickedNotificationId", notificationId)
                .putLong("lastClickedAt", System.currentTimeMillis())
                .apply()
        }

        /** Opens a message's deep link with its extras; a link that no app handles is ignored. */
        @JvmStatic
        fun openDeepLink(context: Context, deepLink: String, extras: Bundle?) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (extras != null) intent.putExtras(extras)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // nothing handles the link
            }
        }

        private const val CLICKS = "minevel_inapp_clicks"
    }
}
