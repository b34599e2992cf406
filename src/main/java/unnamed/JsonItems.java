package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** A JSON array's items in order (see {@link AnalyticsEvent}). */
public final class JsonItems {
    public final List<Object> items = new ArrayList<>();

    public JsonItems(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            items.add(array.get(i));
        }
    }

    /** The item at index as text; throws when it is missing or null. */
    public String getString(int index) throws JSONException {
        Object item = index >= 0 && index < items.size() ? items.get(index) : null;
        if (item == null || item == org.json.JSONObject.NULL) {
            throw new JSONException("No value at " + index);
        }
        return String.valueOf(item);
    }

    JSONArray toJson() {
        return new JSONArray(items);
    }
}
