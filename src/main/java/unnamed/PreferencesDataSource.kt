package unnamed

import android.content.SharedPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings that the settings pages read and write off the main thread (SettingsStore.preferences):
 * the download quality, kept under the same key that SettingsStore.getDownloadQuality reads, and
 * written first under the data client's key that the downloads read (SyncTaskJob 4; the legacy key's
 * name in that store, as LegacyPrefsMigrator maps it), so a quality that the page shows is the one
 * that downloads take.
 */
class PreferencesDataSource(private val prefs: SharedPreferences) {
    suspend fun downloadQuality(): DownloadQuality = withContext(Dispatchers.IO) {
        DownloadQuality.values()[prefs.getInt("downloadQuality", 0)]
    }

    suspend fun setDownloadQuality(quality: DownloadQuality) {
        updatePreferences(AppDataSource.getRepository().apiClient.dataStore()) { it[intPreferencesKey("download_quality")] = quality.ordinal }
        withContext(Dispatchers.IO) { prefs.edit().putInt("downloadQuality", quality.ordinal).commit() }
    }
}
