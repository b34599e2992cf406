package unnamed;

import android.content.SharedPreferences;

/** The push SDK's stored settings (its shared preferences), where counters such as failed requests are kept. */
public class PreferencesWrapper {
    public SharedPreferences preferences;
}
