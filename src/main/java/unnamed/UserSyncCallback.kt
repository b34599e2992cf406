package unnamed

import android.app.Application

/**
 * Takes a successful user sync: the user details in the answer ("userDetails") are merged into
 * the SDK's, and the sync time is kept.
 */
class UserSyncCallback(
    private val sdk: MinevelSdk,
    private val application: Application,
    @JvmField val holder: ContextHolder
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val details = (result as? AnalyticsParams)?.optObject("userDetails")
        if (details != null) sdk.setUserProperties(details)
        SdkUtils.setLongPreference(application, System.currentTimeMillis(), "lastUserSyncTime")
        return null
    }
}
