package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The key of the readings map ("reading_info"). */
class CachedKeyHolder : PreferenceKeyHolder {
    override val key: Preferences.Key<String> = stringPreferencesKey("reading_info")
}
