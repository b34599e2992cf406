package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A setting read from each preferences snapshot: variant 0 whether a user is logged in, 1 the
 * download quality, 2 the download mode (stored as ordinals, the first value when unset).
 */
class PreferenceMapFlow(
    private val upstream: Flow<Preferences>,
    private val host: ApiClient,
    private val variant: Int,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.map { prefs ->
            when (variant) {
                0 -> prefs[booleanPreferencesKey("is_login")] ?: false
                1 -> DownloadQuality.values()[prefs[intPreferencesKey("download_quality")] ?: 0]
                else -> DownloadMode.values()[prefs[intPreferencesKey("download_mode")] ?: 0]
            }
        }.collect(collector)
    }
}
