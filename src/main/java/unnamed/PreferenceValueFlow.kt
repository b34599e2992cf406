package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One preference's value as the preferences change (compiled form: the preferences' data, the
 * client that keeps them, the key, kind): null while it is not set.
 */
class PreferenceValueFlow(
    private val data: Flow<Preferences>,
    private val client: ApiClient,
    private val key: Preferences.Key<String>,
    private val kind: Int,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        data.map { it[key] }.distinctUntilChanged().collect(collector)
    }
}
