/*
 * Stands for the script engine's undefined value. It resolves to the shared ScriptValue.voidValue
 * and converts to false, NaN and "undefined", and any invoke throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script value of a statement that gives no value; it reads as "undefined".
 */
public final class VoidValue implements ScriptValue {
    @Override
    public final ScriptValue resolve() {
        return ScriptValue.voidValue;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final Iterator iterator() {
        // The value cannot be iterated, so callers get null instead of an iterator.
        return null;
    }

    @Override
    public final ScriptValue invoke(String method, Scope caller, ArrayList arguments) {
        throw new IllegalStateException("Undefined has no function ".concat(method));
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance counts as equal to every other.
        return obj == this || (obj instanceof VoidValue);
    }

    @Override
    public final int hashCode() {
        // A constant hash code keeps hashCode consistent with that equality.
        return 1;
    }
}
