package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** A setting kept in the app's preferences under [key]. */
interface PreferenceSetting {
    val key: Preferences.Key<String>
}

/** The app version whose recommended update the user has put off; Home offers it again only for a newer one. */
class StoredSetting : PreferenceSetting {
    override val key: Preferences.Key<String> = stringPreferencesKey("update_put_off")
}
