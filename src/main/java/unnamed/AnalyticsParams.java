/*
 * Holds a JSON object as an ordered map whose nested objects and arrays are kept as
 * AnalyticsParams and JsonArray rather than org.json types. Text comes in through parse, a
 * JSONTokener that reads one value, and fromJson, which turns each nested JSONObject into a new
 * AnalyticsParams recursively; Java maps and collections come in through wrap. Writing goes the
 * other way: toJsonObject calls toJson on each value, which rebuilds org.json objects and arrays
 * down the tree. The typed getters share get, so a missing name throws, while the opt forms return
 * null or a fallback.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A JSON object of named values: event parameters for the trackers, and the payloads of push and
 * in-app messages. Reads and writes JSON text through org.json.
 */
public class AnalyticsParams {
    /** The JSON null value. */
    public static final Object NULL = JSONObject.NULL;

    /**
     * Each value is a String, Number, Boolean, NULL, AnalyticsParams, JsonArray or another object
     * stored as given; no entry ever holds Java null.
     */
    public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public AnalyticsParams() {
    }

    public AnalyticsParams(Map<?, ?> values) {
        for (Map.Entry<?, ?> e : values.entrySet()) {
            if (e.getKey() != null) {
                // Keys pass through String.valueOf, so keys 1 and "1" both become "1" and the
                // later one in iteration order wins. A null key is skipped, and values go through
                // wrap only, with no number check.
                map.put(String.valueOf(e.getKey()), wrap(e.getValue()));
            }
        }
    }

    /** Parses JSON text that holds an object. */
    public AnalyticsParams(String json) throws EventParamException {
        // parseObject runs before the object is built, so text such as "[1]" throws instead of
        // yielding an empty object.
        this(parseObject(json));
    }

    AnalyticsParams(JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A JSON null stays as NULL, so the name is still present and isNull reports true for
            // it.
            map.put(key, fromJson(source.opt(key)));
        }
    }

    private static JSONObject parseObject(String json) throws EventParamException {
        Object value = parse(json);
        if (!(value instanceof JSONObject)) {
            // The message quotes the whole input text.
            throw new EventParamException("Value " + json + " cannot be converted to AnalyticsParams");
        }
        return (JSONObject) value;
    }

    static Object parse(String json) throws EventParamException {
        try {
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            // Only the message of the JSONException is kept; the exception itself is not chained.
            throw new EventParamException(e.getMessage());
        }
    }

    /** An org.json value as this class's own types. */
    static Object fromJson(Object value) {
        if (value instanceof JSONObject) {
            return new AnalyticsParams((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonArray((JSONArray) value);
        }
        return value;
    }

    /** A value as it is kept: maps and collections become objects and arrays, null is NULL. */
    static Object wrap(Object value) {
        if (value == null) {
            // Turning null into NULL keeps the name present. This matters for map values; put
            // removes the name before wrap sees a null.
            return NULL;
        }
        if (value instanceof Map) {
            // A nested map becomes its own AnalyticsParams through the map constructor, so its
            // keys are converted the same way.
            return new AnalyticsParams((Map<?, ?>) value);
        }
        if (value instanceof java.util.Collection) {
            JsonArray array = new JsonArray();
            // Items go to JsonArray.add in the collection's iteration order.
            for (Object item : (java.util.Collection<?>) value) {
                array.add(item);
            }
            return array;
        }
        return value;
    }

    /** A kept value as org.json holds it, for writing. */
    static Object toJson(Object value) {
        // Recurses through toJsonObject, so a tree of any depth becomes org.json objects and
        // arrays again.
        if (value instanceof AnalyticsParams) {
            return ((AnalyticsParams) value).toJsonObject();
        }
        if (value instanceof JsonArray) {
            return ((JsonArray) value).toJsonArray();
        }
        return value;
    }

    JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            try {
                object.put(e.getKey(), toJson(e.getValue()));
            } catch (JSONException ignored) {
                // Only non-finite numbers are refused, and put never stores them.
            }
        }
        return object;
    }

    /** Throws for a NaN or infinite number, which JSON can't hold. */
    public static double validateNumber(double value) throws EventParamException {
        // Rejects both infinities and NaN; a Long or Integer always passes after the doubleValue
        // conversion.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new EventParamException("Forbidden numeric value: " + value);
        }
        return value;
    }

    private static void checkName(String name) throws EventParamException {
        if (name == null) {
            throw new EventParamException("Names must be non-null");
        }
    }

    /** Stores value under name; a null value removes the name. */
    public AnalyticsParams put(String name, Object value) throws EventParamException {
        checkName(name);
        // A null value removes the name rather than storing NULL; pass NULL to keep the name.
        if (value == null) {
            map.remove(name);
            return this;
        }
        if (value instanceof Number) {
            // For example, put("x", Float.NaN) throws EventParamException and leaves the map
            // unchanged.
            validateNumber(((Number) value).doubleValue());
        }
        map.put(name, wrap(value));
        return this;
    }

    public AnalyticsParams putString(String name, String value) throws EventParamException {
        return put(name, value);
    }

    /** Stores value under name; the value comes first. */
    public AnalyticsParams putString(Object value, String name) throws EventParamException {
        // With two String arguments, Java picks the (String, String) overload above, so
        // putString("a", "b") stores "b" under "a". This overload is chosen only when the value's
        // static type is not String.
        return put(name, value);
    }

    public AnalyticsParams putValue(Object value, String name) throws EventParamException {
        return put(name, value);
    }

    public AnalyticsParams putInt(int value, String name) throws EventParamException {
        return put(name, value);
    }

    public AnalyticsParams putLong(long value, String name) throws EventParamException {
        return put(name, value);
    }

    public AnalyticsParams putBoolean(String name, boolean value) throws EventParamException {
        return put(name, value);
    }

    /** Stores JSON text under name as the object or array that it holds. */
    public AnalyticsParams putJson(String name, String json) throws EventParamException {
        // A primitive in the text, such as "5", is stored as the number itself; an object or array
        // is stored as AnalyticsParams or JsonArray.
        return put(name, fromJson(parse(json)));
    }

    public boolean has(String name) {
        return map.containsKey(name);
    }

    public boolean containsKey(String name) {
        return map.containsKey(name);
    }

    public boolean contains(String name) {
        return map.containsKey(name);
    }

    public boolean isNull(String name) {
        Object value = map.get(name);
        // True both for a missing name and for a name stored as NULL.
        return value == null || value == NULL;
    }

    public Object opt(String name) {
        // A null name returns null instead of reaching the map.
        return name == null ? null : map.get(name);
    }

    public Object optValue(String name) {
        return opt(name);
    }

    public Object get(String name) throws EventParamException {
        Object value = opt(name);
        // Only a missing name throws; a NULL value is returned.
        if (value == null) {
            throw new EventParamException("No value for " + name);
        }
        return value;
    }

    public Object getValue(String name) throws EventParamException {
        return get(name);
    }

    public String getString(String name) throws EventParamException {
        Object value = get(name);
        // Non-strings are converted with String.valueOf, so a stored 3 reads as "3". NULL reads as
        // its text form rather than throwing.
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /** The string under name, or fallback when there is none. */
    public String getString(String name, String fallback) {
        return optString(name, fallback);
    }

    public double getDouble(String name) throws EventParamException {
        return number(name).doubleValue();
    }

    public String optString(String name) {
        return optString(name, "");
    }

    public String optString(String name, String fallback) {
        Object value = opt(name);
        // Unlike getString, a NULL value yields the fallback.
        return value == null || value == NULL ? fallback : String.valueOf(value);
    }

    public boolean getBoolean(String name) throws EventParamException {
        Object value = get(name);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Strings match case-insensitively, so "TRUE" and "False" convert; any other value throws.
        if ("true".equalsIgnoreCase(String.valueOf(value))) {
            return true;
        }
        if ("false".equalsIgnoreCase(String.valueOf(value))) {
            return false;
        }
        throw new EventParamException("Value " + value + " at " + name + " is not a boolean");
    }

    private Number number(String name) throws EventParamException {
        Object value = get(name);
        if (value instanceof Number) {
            return (Number) value;
        }
        try {
            // A string number is read as a double, so "2.5" gives 2.5 and "abc" throws.
            return Double.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new EventParamException("Value " + value + " at " + name + " is not a number");
        }
    }

    public int getInt(String name) throws EventParamException {
        Object value = get(name);
        if (value instanceof String) {
            try {
                // A whole-number string is parsed exactly, which keeps full int precision.
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
                // falls back to reading it as a decimal
            }
        }
        // Example: "3.7" fails parseInt, then number reads 3.7 and intValue truncates it to 3.
        return number(name).intValue();
    }

    public long getLong(String name) throws EventParamException {
        Object value = get(name);
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
                // falls back to reading it as a decimal
            }
        }
        // Example: "12.9" gives 12; "9007199254740993" parses exactly above and so never loses
        // digits through the double path.
        return number(name).longValue();
    }

    public AnalyticsParams getObject(String name) throws EventParamException {
        Object value = get(name);
        // A NULL or scalar value throws here, while optObject returns null for it.
        if (!(value instanceof AnalyticsParams)) {
            throw new EventParamException("Value at " + name + " is not an object");
        }
        return (AnalyticsParams) value;
    }

    public AnalyticsParams optObject(String name) {
        Object value = opt(name);
        return value instanceof AnalyticsParams ? (AnalyticsParams) value : null;
    }

    public JsonArray getArray(String name) throws EventParamException {
        Object value = get(name);
        if (!(value instanceof JsonArray)) {
            throw new EventParamException("Value at " + name + " is not an array");
        }
        return (JsonArray) value;
    }

    public JsonArray optArray(String name) {
        Object value = opt(name);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    public Iterator<String> keys() {
        return map.keySet().iterator();
    }

    /** The names as an array, or null when there are none. */
    public JsonArray names() {
        // An empty object returns null, not an empty array, so callers must check for null.
        if (map.isEmpty()) {
            return null;
        }
        JsonArray names = new JsonArray();
        for (String key : map.keySet()) {
            names.add(key);
        }
        return names;
    }

    public int length() {
        return map.size();
    }

    @Override
    public String toString() {
        // Builds a fresh JSONObject on each call, so the text follows the current contents.
        return toJsonObject().toString();
    }
}
