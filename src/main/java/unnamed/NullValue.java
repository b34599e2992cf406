/*
 * Script value for undefined: it resolves to the shared null value, reads as the string undefined,
 * as false and as NaN, and rejects every function call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {
    @Override
    public final ScriptValue resolve() {
        return ScriptValue.nullValue;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Iterator iterator() {
        // No iterator is provided; callers get null, not an empty iterator.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every NullValue instance counts as equal to every other one.
        return obj == this || (obj instanceof NullValue);
    }

    @Override
    public final ScriptValue invoke(String functionName, Scope parameterScope, ArrayList parameterValues) {
        // The message names the function that was called.
        throw new IllegalStateException("Undefined has no function ".concat(functionName));
    }
}
