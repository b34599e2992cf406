package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The key of the notes map ("note_info"). */
class StoredKeyHolder : PreferenceKeyHolder {
    override val key: Preferences.Key<String> = stringPreferencesKey("note_info")
}
