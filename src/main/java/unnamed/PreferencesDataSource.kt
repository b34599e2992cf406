package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings that the settings pages read and write off the main thread (SettingsStore.preferences):
 * the download quality, kept under the same key that SettingsStore.getDownloadQuality reads.
 */
class PreferencesDataSource(private val prefs: SharedPreferences) {
    suspend fun downloadQuality(): DownloadQuality = withContext(Dispatchers.IO) {
        DownloadQuality.values()[prefs.getInt("downloadQuality", 0)]
    }

    suspend fun setDownloadQuality(quality: DownloadQuality) {
        withContext(Dispatchers.IO) { prefs.edit().putInt("downloadQuality", quality.ordinal).commit() }
    }
}
