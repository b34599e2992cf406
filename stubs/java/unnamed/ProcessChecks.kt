// Stand-in for the Facebook SDK's settings checks (not served; sign-in gets stand-ins): whether the
// SDK is started and whether it logs app events by itself, read from the manifest's
// com.facebook.sdk.AutoLogAppEventsEnabled (on unless set to false, as the SDK has it).
package unnamed

import android.content.pm.PackageManager

object ProcessChecks {
    /** The auto-logging setting, read once the SDK is started. */
    class Flag {
        fun isEnabled(): Boolean = isAutoLogEnabled()
    }

    @JvmField
    val featureFlag = Flag()

    /** The settings are read from the manifest when asked; nothing to load first. */
    fun ensureInitialized() {}

    @JvmStatic
    fun isReady(): Boolean = Entity.context != null

    @JvmStatic
    fun isAllowed(): Boolean = isAutoLogEnabled()

    @JvmStatic
    fun isAutoLogEnabled(): Boolean {
        val ctx = Entity.context ?: return false
        val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true) ?: true
    }
}
