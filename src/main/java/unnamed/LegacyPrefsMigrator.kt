/*
 * Builds the starting preferences for a preferences DataStore kept in the app_preferences file.
 * migrateLegacyPrefs first copies the preferences it is given. If the DataStore file is missing or
 * empty, it then adds values from an older SharedPreferences file, renamed through keyMap.
 * Otherwise it adds every entry already stored in that file, read through a temporary instance
 * from createDataStore. The merged result comes back as read-only Preferences.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first

class LegacyPrefsMigrator(
    val context: Context
) {
    /**
     * Old SharedPreferences key on the left, new DataStore key name on the right. Only keys listed
     * here are carried over, and migrateLegacyPrefs picks each value's type by the old name.
     */
    val keyMap = mapOf(
        "KEY_IS_LOGIN" to "is_login",
        "isFirstTimeInstalled" to "is_first_time_install",
        "ACCESS_TOKEN" to "access_token",
        "KEY_LOGIN_METHOD" to "login_method",
        "KEY_USER" to "user",
        "KEY_PLAYER_SETTING" to "player_setting_helper",
        "KEY_EPISODE_INFO" to "episode_info",
        "KEY_READING_INFO" to "reading_info",
        "KEY_NOTE_INFO" to "note_info",
        "downloadVideoList" to "download_video_list",
        "shareText" to "share_text",
        "shareLink" to "share_link",
        "countryCode" to "country_code",
        "downloadMode" to "download_mode",
        "playVideoMode" to "play_video_mode",
        "downloadQuality" to "download_quality"
    )

    fun createDataStore(scope: CoroutineScope) : DataStore<Preferences> {
        val dataFile = context.preferencesDataStoreFile("app_preferences")
        // Each call builds a new DataStore on the same file, owned by the given scope, and
        // cancelling that scope ends it.
        return PreferenceDataStoreFactory.create(scope = scope) { dataFile }
    }

    suspend fun migrateLegacyPrefs(preferences: Preferences) : Preferences {
        val source = preferences.toMutablePreferences()
        val legacyPrefs = context.getSharedPreferences("GilooIPref", Context.MODE_PRIVATE)

        val dataStoreFile = context.preferencesDataStoreFile("app_preferences")
        // An absent or zero-length file counts as never written, so only then are legacy values
        // read at all.
        if (!dataStoreFile.exists() || dataStoreFile.length() <= 0L) {
            // Keys missing from the legacy file are skipped. Two keys are read as booleans and
            // three as ints, and any other key is read as a string and skipped when null. For
            // example, a stored downloadMode of 2 becomes the int key download_mode = 2.
            keyMap.forEach { (oldKey, newKey) ->
                if (legacyPrefs.contains(oldKey)) {
                    // Handle different types appropriately
                    when (oldKey) {
                        "KEY_IS_LOGIN", "isFirstTimeInstalled" -> {
                            val value = legacyPrefs.getBoolean(oldKey, false)
                            source[booleanPreferencesKey(newKey)] = value
                        }
                        "downloadMode", "playVideoMode", "downloadQuality" -> {
                            val value = legacyPrefs.getInt(oldKey, 0)
                            source[intPreferencesKey(newKey)] = value
                        }
                        else -> {
                            legacyPrefs.getString(oldKey, null)?.let { value ->
                                    source[stringPreferencesKey(newKey)] = value
                            }
                        }
                    }
                }
            }
        } else {
            // The data store file already has content: copy over what it holds
            val scope = CoroutineScope(SupervisorJob())
            try {
                // first() takes one snapshot of the stored data, and its entries overwrite any
                // same-named key from the passed-in preferences.
                val stored = createDataStore(scope).data.first()
                for ((key, value) in stored.asMap()) {
                    @Suppress("UNCHECKED_CAST")
                    source[key as Preferences.Key<Any>] = value
                }
            } catch (e: Exception) {
                // a failed read is ignored
                e.message
            } finally {
                // The temporary scope is cancelled whether or not the read succeeded, which shuts
                // down the DataStore made just for it. If reading failed, nothing from the file is
                // added.
                scope.cancel()
            }
        }

        return source.toPreferences()
    }
}
