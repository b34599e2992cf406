package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** A stored string: variant 0 the access token, 1 the login method (null when unset). */
class SettingMapFlow(
    private val upstream: Flow<Preferences>,
    private val host: ApiClient,
    private val variant: Int,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        val key = stringPreferencesKey(if (variant == 0) "access_token" else "login_method")
        upstream.map { it[key] }.collect(collector)
    }
}
