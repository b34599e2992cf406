package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** An edit of the preferences DataStore in its compiled form (arity, completion, kind); kind 0 clears them all. */
class PreferencesEdit(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs.clear()
    }
}
