package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlin.coroutines.Continuation

/**
 * An edit of the preferences DataStore that reads its host (compiled form: host, completion,
 * kind); kind 1 stores the host's signed-in user and the login flag.
 */
class HostPreferencesEdit(private val host: ApiClient, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val user = host.getCurrentUser()
        prefs[booleanPreferencesKey("is_login")] = user != null
        if (user == null) prefs.remove(stringPreferencesKey("user")) else prefs[stringPreferencesKey("user")] = Gson().toJson(user)
    }
}
