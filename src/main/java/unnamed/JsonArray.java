package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;

/** A JSON array, beside AnalyticsParams: message lists and payload arrays. */
public class JsonArray {
    public final ArrayList<Object> values = new ArrayList<>();
    /** The same list under the name that the push SDK's readers use. */
    public final ArrayList<Object> items = values;

    public JsonArray() {
    }

    /** Parses JSON text that holds an array. */
    public JsonArray(String json) throws EventParamException {
        Object value = AnalyticsParams.parse(json);
        if (!(value instanceof JSONArray)) {
            throw new EventParamException("Value " + json + " cannot be converted to JsonArray");
        }
        copy((JSONArray) value);
    }

    JsonArray(JSONArray source) {
        copy(source);
    }

    private void copy(JSONArray source) {
        for (int i = 0; i < source.length(); i++) {
            values.add(AnalyticsParams.fromJson(source.opt(i)));
        }
    }

    JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(AnalyticsParams.toJson(value));
        }
        return array;
    }

    public int length() {
        return values.size();
    }

    public JsonArray add(Object value) {
        values.add(AnalyticsParams.wrap(value));
        return this;
    }

    /** Sets the value at index, filling any gap before it with nulls. */
    public JsonArray put(int index, Object value) throws EventParamException {
        if (index < 0) {
            throw new EventParamException("Index " + index + " out of range");
        }
        while (values.size() <= index) {
            values.add(AnalyticsParams.NULL);
        }
        values.set(index, AnalyticsParams.wrap(value));
        return this;
    }

    public Object opt(int index) {
        return index < 0 || index >= values.size() ? null : values.get(index);
    }

    public Object get(int index) throws EventParamException {
        Object value = opt(index);
        if (value == null) {
            throw new EventParamException("Index " + index + " out of range [0.." + values.size() + ")");
        }
        return value;
    }

    public String getString(int index) throws EventParamException {
        return String.valueOf(get(index));
    }

    /** The number at index as an int (a numeric string is parsed). */
    public int getInt(int index) throws EventParamException {
        Object value = get(index);
        try {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new EventParamException("Value at " + index + " is not an int");
        }
    }

    public AnalyticsParams getObject(int index) throws EventParamException {
        Object value = get(index);
        if (!(value instanceof AnalyticsParams)) {
            throw new EventParamException("Value at " + index + " is not an object");
        }
        return (AnalyticsParams) value;
    }

    /** The object at index, or null when there is none or it is not an object. */
    public AnalyticsParams optObject(int index) {
        Object value = opt(index);
        return value instanceof AnalyticsParams ? (AnalyticsParams) value : null;
    }

    public AnalyticsParams getParams(int index) throws EventParamException {
        return getObject(index);
    }

    @Override
    public String toString() {
        return toJsonArray().toString();
    }
}
