package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The push SDK's store of custom in-app messages, by id (as a decimal string): whether each was
 * closed for good. save writes them to the SDK's preferences.
 */
public final class InAppStore {
    public final SharedPreferences preferences;
    public Map<String, CustomInAppRecord> customInApps = new HashMap<>();

    public InAppStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void save() {
        JSONObject closed = new JSONObject();
        try {
            for (Map.Entry<String, CustomInAppRecord> entry : customInApps.entrySet()) {
                closed.put(entry.getKey(), entry.getValue().closedPermanently);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences.edit().putString("custom_in_apps", closed.toString()).apply();
    }
}
