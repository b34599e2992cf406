package unnamed;

import android.content.SharedPreferences;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's user data store (not served): the user data values kept per
 * key (a comma-separated history), loaded once from the app's preferences and written back by a
 * PersistRunnable of kind 1.
 */
public final class SdkConfigCache {
    public static final String PREFERENCES = "com.facebook.appevents.UserDataStore.userData";
    public static final String INTERNAL_USER_DATA_KEY = "com.facebook.appevents.UserDataStore.internalUserData";
    public static final ConcurrentHashMap settings = new ConcurrentHashMap();
    public static final SdkConfigCache instance = new SdkConfigCache();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static SharedPreferences preferences() {
        return AppContextProvider.getContext().getSharedPreferences(PREFERENCES, 0);
    }

    /** Reads the stored values into settings, once. */
    public final synchronized void loadIfNeeded() {
        if (initialized.get()) {
            return;
        }
        String stored = preferences().getString(INTERNAL_USER_DATA_KEY, "");
        if (stored != null && stored.length() != 0) {
            try {
                AnalyticsParams values = new AnalyticsParams(stored);
                Iterator<String> keys = values.map.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    settings.put(key, values.optString(key));
                }
            } catch (EventParamException ignored) {
                // unreadable stored data counts as none
            }
        }
        initialized.set(true);
    }

    /**
     * A value in the form kept for its key: e-mails ("em") lower case, or "" when not an e-mail;
     * phone numbers ("ph") digits only; gender ("ge") "f" or "m", else ""; others lower case.
     */
    public final String sanitize(String key, String value) {
        String data = value.trim().toLowerCase(Locale.ROOT);
        if ("em".equals(key)) {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(data).matches() ? data : "";
        }
        if ("ph".equals(key)) {
            return data.replaceAll("[^0-9]", "");
        }
        if ("ge".equals(key)) {
            String first = data.length() > 0 ? data.substring(0, 1) : "";
            return "f".equals(first) || "m".equals(first) ? first : "";
        }
        return data;
    }
}
