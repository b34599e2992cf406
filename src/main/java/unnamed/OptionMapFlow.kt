package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * An option read from each preferences snapshot: variant 0 the share text (empty when unset), 1
 * the share link, 2 whether this is the first run since install (true until it is stored false).
 */
class OptionMapFlow(
    private val upstream: Flow<Preferences>,
    private val host: ApiClient,
    private val variant: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map { prefs ->
            when (variant) {
                0 -> prefs[stringPreferencesKey("share_text")] ?: ""
                1 -> prefs[stringPreferencesKey("share_link")]
                else -> prefs[booleanPreferencesKey("is_first_time_install")] ?: true
            }
        }.collect(collector)
    }
}
