/*
 * Carries a type string and a payload through code that expects a ScriptValue, and the
 * one-argument constructor uses the void value. The boolean, number and string conversions and
 * invoke each throw IllegalStateException, and iterator returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script's control signal (continue, break or return); a return signal can carry the value
 * returned.
 */
public final class JumpSignal implements ScriptValue {
    public final String type;
    public final ScriptValue value;

    public JumpSignal(String type) {
        this(type, ScriptValue.voidValue);
    }

    public JumpSignal(String type, ScriptValue value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final ScriptValue resolve() {
        // Returns itself, so resolving passes the signal on unchanged rather than replacing it
        // with a value.
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Control is not a boolean");
    }

    @Override
    public final Double asNumber() {
        throw new IllegalStateException("Control is not a double");
    }

    @Override
    public final String asString() {
        throw new IllegalStateException("Control is not a String");
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final ScriptValue invoke(String method, Scope caller, ArrayList arguments) {
        throw new IllegalStateException("Control does not have functions");
    }
}
