package unnamed;

import android.content.SharedPreferences;

/** The shared preferences that a stored setting (SessionHolder) reads and writes. */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
