package unnamed

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The JSON map stored under key, read from each preferences snapshot (an empty map when none is
 * stored); ids are its keys. variant 3 is the notes map, 5 the readings map.
 */
class KeyedMapFlow(
    private val upstream: Flow<Preferences>,
    private val host: ApiClient,
    private val key: Preferences.Key<String>,
    private val variant: Int,
) : Flow<Map<Int, Any?>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, Any?>>) {
        upstream.map { prefs ->
            prefs[key]?.let { Gson().fromJson<Map<Int, Any?>>(it, object : TypeToken<Map<Int, Any?>>() {}.type) }
                ?: emptyMap()
        }.collect(collector)
    }
}
