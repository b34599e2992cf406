package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import ist.giloo.android.data.model.bean.v2.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** The app's preferences DataStore, one per process ("app_preferences", the legacy file's successor). */
private val Context.appPreferences: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

/**
 * The signed-in user as the app observes it: read from the session store at start, and replaced
 * whenever the backend hands back a fresher copy. Beside it, the app's preferences DataStore, which
 * SyncTaskJob reads and writes.
 */
open class ApiClient(context: Context) {
    val context: Context = context.applicationContext ?: context

    val sessionStore: SessionStore = SessionStore.getInstance(context)

    private val user = MutableStateFlow(sessionStore.user)

    fun currentUser(): StateFlow<User?> = user

    fun getCurrentUser(): User? = user.value

    /** The stored user and the signed-in user, as Home's view model follows them (member tab, bottom bar). */
    fun items(): Flow<User?> = user

    fun requests(): Flow<User?> = user

    /** The signed-in user, as the older playlist page follows it (owner or not). */
    fun statusFlow(): Flow<User?> = user

    /** Whether the older playlist page is being edited, kept for the session (off at start). */
    private val playlistEditing = MutableStateFlow(false)

    /** The older playlist page's editing flag, as its view model (FlowStateHolder) combines it. */
    fun cacheFlow(): FlowSource = object : FlowSource {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
            playlistEditing.collect { collector.emit(it) }
        }
    }

    /** The signed-in user, as the sign-in view model follows it. */
    fun getContainer(): Flow<User?> = user

    suspend fun saveUser(newUser: User?) {
        sessionStore.putUser(newUser)
        user.value = newUser
    }

    fun dataStore(): DataStore<Preferences> = context.appPreferences

    /** The stored preferences' holder, under the name the sign-up form's view model reads its data through. */
    fun dataHolder(): DataStore<Preferences> = dataStore()

    /** The signed-in member as a state source (the sign-up form's view model follows it). */
    fun stateSource(): FlowSource = object : FlowSource {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
            user.collect { collector.emit(it) }
        }
    }

    /** The signed-in member's changes. */
    fun changes(): FlowWrapper = FlowWrapper(user, this, 0)

    /** The signed-in user (the session store's, as currentUser()). */
    fun settingFlow(): Flow<User?> = user

    /** The country code stored by the app. */
    fun preferenceFlow(): Flow<String?> = dataStore().data.map { it[COUNTRY_CODE] }

    /** The list of downloaded videos, stored as JSON. */
    fun keyedPreferenceFlow(): Flow<List<*>?> = jsonFlow(DOWNLOAD_VIDEO_LIST, List::class.java)

    /** The player's settings, stored as JSON. */
    fun keyedSettingFlow(): Flow<Map<*, *>?> = jsonFlow(PLAYER_SETTING, Map::class.java)

    /** The episode being watched, stored as JSON. */
    fun keyedOptionFlow(): Flow<EpisodeInfo?> = jsonFlow(EPISODE_INFO, EpisodeInfo::class.java)

    /** Stores the episode being watched (what keyedOptionFlow reads), as JSON. */
    suspend fun saveEpisodeInfo(info: EpisodeInfo) {
        updatePreferences(dataStore()) { it[EPISODE_INFO] = Gson().toJson(info) }
    }

    /** Writes the signed-in user into the preferences, beside the login flag. */
    suspend fun syncPreferences() {
        updatePreferences(dataStore(), HostPreferencesEdit(this, null, 1))
    }

    private fun <T> jsonFlow(key: Preferences.Key<String>, type: Class<T>): Flow<T?> =
        dataStore().data.map { prefs -> prefs[key]?.let { Gson().fromJson(it, type) } }

    companion object {
        @JvmField val COUNTRY_CODE = stringPreferencesKey("country_code")
        @JvmField val DOWNLOAD_VIDEO_LIST = stringPreferencesKey("download_video_list")
        @JvmField val PLAYER_SETTING = stringPreferencesKey("player_setting_helper")
        @JvmField val EPISODE_INFO = stringPreferencesKey("episode_info")
    }
}
