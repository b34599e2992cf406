package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Keeps the viewer's playback choices (speed and quality, label and key) on the device between plays. */
class SettingStore(private val context: Context) {
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The stored choices; a choice never stored keeps the helper's default. */
    suspend fun loadSettingHelper(): SettingHelper = withContext(Dispatchers.IO) {
        val helper = SettingHelper(context)
        val p = prefs
        p.getString(SPEED_KEY, null)?.let { helper.speedOption = SettingHelper.Option(p.getString(SPEED_LABEL, it)!!, it) }
        p.getString(QUALITY_KEY, null)?.let { helper.qualityOption = SettingHelper.Option(p.getString(QUALITY_LABEL, it)!!, it) }
        helper
    }

    suspend fun saveSettingHelper(helper: SettingHelper) = withContext(Dispatchers.IO) {
        prefs.edit()
            .putString(SPEED_KEY, helper.speedOption?.key).putString(SPEED_LABEL, helper.speedOption?.label)
            .putString(QUALITY_KEY, helper.qualityOption?.key).putString(QUALITY_LABEL, helper.qualityOption?.label)
            .commit()
        Unit
    }

    private companion object {
        const val PREFS = "player_settings"
        const val SPEED_KEY = "speed_key"
        const val SPEED_LABEL = "speed_label"
        const val QUALITY_KEY = "quality_key"
        const val QUALITY_LABEL = "quality_label"
    }
}
