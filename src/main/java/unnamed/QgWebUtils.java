package unnamed;

import android.content.SharedPreferences;

/** The push SDK's settings helpers: a long stored under a key of its shared preferences. */
public final class QgWebUtils {
    private QgWebUtils() {
    }

    public static void putLong(SharedPreferences preferences, long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }
}
