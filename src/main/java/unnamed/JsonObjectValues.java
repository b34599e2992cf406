package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JSON object that JsonStreamReader reads into: each key's value, in the order read (objects as maps,
 * arrays as lists, numbers, strings, booleans, null).
 */
public class JsonObjectValues {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public void put(String key, Object value) {
        fields.put(key, value);
    }
}
