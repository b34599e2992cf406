package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object read from text, its members in order in {@code values}; arrays among them are
 * {@link JsonItems}. Its text form is the JSON object again.
 */
public final class AnalyticsEvent {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public AnalyticsEvent(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            values.put(key, value instanceof JSONArray ? new JsonItems((JSONArray) value) : value);
        }
    }

    /** The array under name; throws when there is none. */
    public JsonItems getArray(String name) throws JSONException {
        Object value = values.get(name);
        if (value instanceof JsonItems) {
            return (JsonItems) value;
        }
        throw new JSONException("No array at " + name);
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                object.put(entry.getKey(), value instanceof JsonItems ? ((JsonItems) value).toJson() : value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
