package unnamed

import ist.giloo.android.data.model.bean.v2.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/*
 * ApiClient (the app's preference store and signed-in member) under the names and compiled forms
 * that the suspend lambdas call it by: the continuation passed last, the value or
 * COROUTINE_SUSPENDED returned.
 */

fun ApiClient.saveUser(user: User?, continuation: Continuation<*>): Any? = callSuspend(continuation) { saveUser(user) }

/** Writes the saved member into the preferences again (syncPreferences). */
fun ApiClient.refresh(continuation: Continuation<*>): Any? = callSuspend(continuation) { syncPreferences() }

/** The stored list of downloaded videos. */
fun ApiClient.downloadsFlow(): Flow<List<*>?> = keyedPreferenceFlow()

/** The signed-in member. */
fun ApiClient.userFlow(): Flow<User?> = currentUser()

/** Where the store's writes run. */
fun ApiClient.dispatcher(): CoroutineContext = Dispatchers.IO

/** The stored entries (the player setting map, read with its values as [StoredEntry]). */
fun ApiClient.entries(): Flow<Map<String, StoredEntry>?> = dataStore().data.map { preferences ->
    preferences[ApiClient.PLAYER_SETTING]?.let {
        Gson().fromJson<Map<String, StoredEntry>>(it, object : TypeToken<Map<String, StoredEntry>>() {}.type)
    }
}

/** The episode being watched, as the runner stores it (saveEpisodeInfo). */
typealias SyncEntry = EpisodeInfo

fun ApiClient.saveSyncEntry(entry: SyncEntry, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { saveEpisodeInfo(entry) }

/** The member profile's stored copy, as JSON. */
private val PROFILE_DATA = androidx.datastore.preferences.core.stringPreferencesKey("profile_data")

/** Stores the member profile, as JSON, beside the other preferences. */
fun ApiClient.saveProfile(profile: ProfileData, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { updatePreferences(dataStore()) { it[PROFILE_DATA] = Gson().toJson(profile) } }
