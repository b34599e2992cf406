package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/** DataStore's preferences edit in its compiled form: the edit as a compiled suspend lambda, then the continuation. */
object StoreEdits {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun edit(store: DataStore<Preferences>, transform: Any?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { store.edit(transform as suspend (MutablePreferences) -> Unit) }
}
