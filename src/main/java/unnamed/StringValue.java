/*
 * Wraps a non-null string for the script engine. Each conversion reads the one immutable value
 * field, and results that are script values come back as new StringValue or NumberValue objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A script string. As a number it parses as a double (NaN when it does not; "" is 0); iterating
 * gives its characters' indexes. Its functions are toString, length and charAt.
 */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        // Null is rejected here, so every method can use value without a check.
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override
    public final ScriptValue resolve() {
        // Returns a fresh copy with the same text rather than this.
        return new StringValue(this.value);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(!this.value.isEmpty());
    }

    @Override
    public final Double asNumber() {
        if (this.value.isEmpty()) {
            return Double.valueOf(0.0d);
        }
        try {
            // After trimming, Double.valueOf accepts forms such as "1e3", "NaN" and "Infinity"; "
            // " trims to empty and fails, giving NaN, unlike "", which gives 0.
            return Double.valueOf(this.value.trim());
        } catch (NumberFormatException e) {
            return Double.valueOf(Double.NaN);
        }
    }

    @Override
    public final String asString() {
        return this.value;
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            int index = 0;

            @Override
            public boolean hasNext() {
                return index < value.length();
            }

            @Override
            public Object next() {
                if (index >= value.length()) {
                    throw new NoSuchElementException();
                }
                // Each element is the current index as a StringValue, e.g. "ab" yields "0" then
                // "1", not the characters.
                return new StringValue(String.valueOf(index++));
            }
        };
    }

    @Override
    public final ScriptValue invoke(String method, Scope caller, ArrayList arguments) {
        if ("toString".equals(method)) {
            return this;
        }
        if ("length".equals(method)) {
            return new NumberValue(Double.valueOf(this.value.length()));
        }
        if ("charAt".equals(method)) {
            // A missing argument means index 0; a fractional one is truncated by intValue, e.g.
            // 1.9 reads char 1.
            int index = arguments == null || arguments.isEmpty() ? 0 : ((ScriptValue) arguments.get(0)).asNumber().intValue();
            // Out-of-range indexes give the shared empty string value instead of throwing.
            return index < 0 || index >= this.value.length() ? ScriptValue.emptyString : new StringValue(String.valueOf(this.value.charAt(index)));
        }
        throw new IllegalArgumentException(method + " is not a String function");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof StringValue) && this.value.equals(((StringValue) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Quotes the text for display; asString gives it unquoted.
        return "\"" + this.value + "\"";
    }
}
