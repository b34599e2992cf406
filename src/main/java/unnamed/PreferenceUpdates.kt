package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value that a flow emits (kotlinx.coroutines' first, as the app's jobs call it). */
suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

/** One edit of the preferences DataStore, written atomically (DataStore's edit). */
suspend fun updatePreferences(store: DataStore<Preferences>, edit: suspend (MutablePreferences) -> Unit): Preferences =
    store.edit(edit)
