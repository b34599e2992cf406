/*
 * Wraps a mutable list of script values and coerces it the way scripts expect: every array is
 * truthy, a number comes only from an empty or one-element array, a string joins the elements with
 * commas, and push is the only method a script can call on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A script array (GeneralUtils.toJavaObject reads it into a Java list). */
public final class ArrayValue implements ScriptValue {
    public final List<ScriptValue> elements;

    public ArrayValue(List<ScriptValue> elements) {
        this.elements = elements;
    }

    public int size() {
        return elements.size();
    }

    public ScriptValue get(int index) {
        // An index outside the list, or a null slot, gives the shared void value rather than null.
        ScriptValue value = index >= 0 && index < elements.size() ? elements.get(index) : null;
        return value != null ? value : ScriptValue.voidValue;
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
        if (elements.isEmpty()) {
            return 0.0d;
        }
        // For example, [] gives 0 and [5] gives 5 through the element's own asNumber, while [1,2]
        // gives NaN.
        return elements.size() == 1 ? get(0).asNumber() : Double.NaN;
    }

    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            ScriptValue value = elements.get(i);
            // Null, void and null-value elements print as nothing, so [1, void, 2] gives "1,,2".
            if (value != null && value != ScriptValue.voidValue && value != ScriptValue.nullValue) {
                sb.append(value.asString());
            }
        }
        return sb.toString();
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public ScriptValue invoke(String method, Scope caller, ArrayList arguments) {
        if ("push".equals(method)) {
            // Each argument is cast to ScriptValue and appended in order. The answer is the new
            // length, so pushing two values onto [1] gives 3.
            for (Object argument : arguments) {
                elements.add((ScriptValue) argument);
            }
            return new NumberValue((double) elements.size());
        }
        throw new IllegalArgumentException("Array has no function " + method);
    }
}
