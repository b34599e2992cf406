package unnamed

import androidx.datastore.preferences.core.edit
import ist.giloo.android.data.model.bean.v2.User
import kotlin.coroutines.Continuation

/** The app's store of the signed-in member and its settings (the data client's DataStore), as the merged state machines write it. */
typealias KeyValueStoreImpl = ApiClient

/** Stores the signed-in member (compiled form: continuation last). */
fun ApiClient.putUser(user: User?, continuation: Continuation<*>): Any? = callSuspend(continuation) { saveUser(user) }

/**
 * Stores the episode that plays on a cast receiver (what the remote status sync reads); null
 * clears it when the cast session ends. Compiled form: continuation last.
 */
fun ApiClient.putEntry(entry: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
    if (entry == null) {
        updatePreferences(dataStore()) { it.remove(ApiClient.EPISODE_INFO) }
    } else {
        saveEpisodeInfo(entry as EpisodeInfo)
    }
}

/** Stores the country that the device was found in. */
suspend fun ApiClient.saveCountry(country: String) {
    dataStore().edit { it[ApiClient.COUNTRY_CODE] = country }
}
