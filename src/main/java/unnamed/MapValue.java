/*
 * A script object backed by an insertion-ordered map: absent keys read as the shared void value,
 * iteration yields keys as string values, and hasOwnProperty is the one callable method.
 * Conversions follow JavaScript: true, NaN and "[object Object]".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A script object: named properties (GeneralUtils.toJavaMap reads them into a Java map). */
public final class MapValue implements ScriptValue {
    /**
     * Keys keep insertion order, which iterator reproduces.
     */
    public final Map<String, ScriptValue> properties = new LinkedHashMap<>();

    public ScriptValue get(String key) {
        ScriptValue value = properties.get(key);
        // A missing key, or one stored with null, gives voidValue rather than null.
        return value != null ? value : ScriptValue.voidValue;
    }

    public void put(String key, ScriptValue value) {
        properties.put(key, value);
    }

    @Override
    public ScriptValue resolve() {
        return this;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public String asString() {
        return "[object Object]";
    }

    @Override
    public Iterator iterator() {
        // Keys are copied into a list first, so putting properties during iteration does not
        // disturb it.
        return new ArrayList<>(properties.keySet()).stream().map(key -> (ScriptValue) new StringValue(key)).iterator();
    }

    @Override
    public ScriptValue invoke(String method, Scope caller, ArrayList arguments) {
        // Needs exactly one argument, read through asString; any other method or argument count
        // throws.
        if ("hasOwnProperty".equals(method) && arguments.size() == 1) {
            return properties.containsKey(((ScriptValue) arguments.get(0)).asString()) ? ScriptValue.trueValue : ScriptValue.falseValue;
        }
        throw new IllegalArgumentException("Object has no function " + method);
    }
}
