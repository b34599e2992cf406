/*
 * Process-wide settings holder backed by one SharedPreferences file. getInstance creates the
 * single instance lazily under a class lock, opens the file and builds a PreferencesDataSource
 * over the same preferences, so both read the same stored values. Enum settings are saved as their
 * ordinal and turned back into constants by indexing values(), while text settings are stored as
 * plain strings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore implements AppSettings {

    public static SettingsStore instance;
    public SharedPreferences prefs;
    /** The same settings, read and written off the main thread (the download quality page). */
    public PreferencesDataSource preferences;

    @Override
    public final String getShareText() {
        // An unset key reads as the empty string.
        return prefs.getString("shareText", "");
    }

    @Override
    public final void setDownloadMode(DownloadMode downloadMode) {
        android.content.SharedPreferences.Editor editor = prefs.edit();
        // Storing the ordinal ties saved data to the enum's declaration order, so reordering the
        // constants would change what old values load as.
        editor.putInt("downloadMode", downloadMode.ordinal());
        editor.apply();
        editor.commit();
    }

    @Override
    public final DownloadQuality getDownloadQuality() {
        int index = prefs.getInt("downloadQuality", 0);
        // A stored index at or beyond values().length throws ArrayIndexOutOfBoundsException. An
        // unset key gives the first constant.
        return DownloadQuality.values()[index];
    }

    @Override
    public final void setShareText(String value) {
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putString("shareText", value);
        editor.apply();
        editor.commit();
    }

    @Override
    public final DownloadMode getDownloadMode() {
        int index = prefs.getInt("downloadMode", 0);
        return DownloadMode.values()[index];
    }

    public static SettingsStore getInstance(Context context) {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    SettingsStore settings = new SettingsStore();
                    settings.prefs = context.getSharedPreferences("GilooIPref", 0);
                    settings.preferences = new PreferencesDataSource(settings.prefs);
                    context.getSharedPreferences("GilooIPrefNotClear", 0);
                    instance = settings;
                }
            }
        }

        return instance;
    }

}
