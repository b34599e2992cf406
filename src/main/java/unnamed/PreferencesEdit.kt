package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.coroutines.Continuation

/**
 * An edit of the preferences DataStore in its compiled form (arity, completion, kind); kind 0
 * records that the first run since install is over (the flag that SyncTaskJob's task 14 reads).
 */
class PreferencesEdit(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[booleanPreferencesKey("is_first_time_install")] = false
    }
}
