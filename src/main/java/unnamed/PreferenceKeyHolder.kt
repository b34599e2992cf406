package unnamed

import androidx.datastore.preferences.core.Preferences

/** Names the preferences key under which a JSON map of the app's is stored. */
interface PreferenceKeyHolder {
    val key: Preferences.Key<String>
}
