/*
 * Wraps a boolean as an immutable script value: as a Boolean, as 1.0 or 0.0, or as "true" or
 * "false". Equality and hash follow the boolean alone, so two wrappers of true are
 * interchangeable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script boolean: 1 or 0 as a number, "true" or "false" as a string. Its only function is
 * toString.
 */
public final class BooleanValue implements ScriptValue {
    public final boolean value;

    public BooleanValue(Boolean value) {
        // A null Boolean becomes false, so the field always holds a plain value.
        this.value = value == null ? false : value.booleanValue();
    }

    @Override
    public final ScriptValue resolve() {
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Double asNumber() {
        // true gives 1.0 and false gives 0.0.
        return Double.valueOf(this.value ? 1.0d : 0.0d);
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final ScriptValue invoke(String method, Scope caller, ArrayList arguments) {
        if ("toString".equals(method)) {
            return new StringValue(Boolean.toString(this.value));
        }
        // Any other method name throws, with a message such as "true.foo is not a function."
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + method + " is not a function.");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof BooleanValue) && ((BooleanValue) obj).value == this.value);
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
