/*
 * Wraps a double as a script value. A null input is stored as NaN. Truth is false only for NaN and
 * zero. Whole values print without a fraction. Equality and hashing go through Double.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script number (a double). Whole numbers read as strings without a fraction: 3.0 reads "3".
 * Its only function is toString.
 */
public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double value) {
        // Storing null as NaN lets every other method unbox value without a null check.
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    @Override
    public final ScriptValue resolve() {
        // Returns a fresh wrapper holding the same double, not this instance.
        return new NumberValue(this.value);
    }

    @Override
    public final Boolean asBoolean() {
        double number = this.value.doubleValue();
        return Boolean.valueOf(!Double.isNaN(number) && number != 0.0d);
    }

    @Override
    public final Double asNumber() {
        return this.value;
    }

    @Override
    public final String asString() {
        double number = this.value.doubleValue();
        if (Double.isNaN(number)) {
            return "NaN";
        }
        if (Double.isInfinite(number)) {
            return number > 0.0d ? "Infinity" : "-Infinity";
        }
        // A value equal to its rounded self takes the long form, so 3.0 gives "3" and -0.0 gives
        // "0". A fraction such as 2.5 fails the rint test and falls through to Double.toString.
        if (number == Math.rint(number) && Math.abs(number) < 1.0E21d) {
            return Long.toString((long) number);
        }
        return this.value.toString();
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final ScriptValue invoke(String method, Scope caller, ArrayList arguments) {
        // toString is the only method name answered. Any other name throws with the number's text
        // in the message, such as "3.foo is not a function.".
        if ("toString".equals(method)) {
            return new StringValue(asString());
        }
        throw new IllegalArgumentException(asString() + "." + method + " is not a function.");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ, and
        // hashCode agrees with this.
        return obj == this || ((obj instanceof NumberValue) && this.value.equals(((NumberValue) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return asString();
    }
}
