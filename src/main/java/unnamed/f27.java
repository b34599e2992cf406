package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JSON object that np4 reads into: each key's value, in the order read (objects as maps,
 * arrays as lists, numbers, strings, booleans, null).
 */
public class f27 {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public void put(String key, Object value) {
        fields.put(key, value);
    }
}
