package unnamed;

import java.util.HashMap;

/**
 * A script's variable scope: its own values, the names declared const in it, and the scope it
 * was opened in. A read or an assignment goes to the nearest scope that holds the name. The same
 * merged class holds an in-app message with the activity it is shown on (InAppListener.scope).
 */
public final class Scope {
    public final Scope parent;
    public final HashMap<String, ScriptValue> values = new HashMap<>();
    public final HashMap<String, Boolean> constNames = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    /** The in-app listener's role: the activity an in-app message is shown on, and the message. */
    public Object activity;
    public Object message;

    public Scope(Object activity, Object message) {
        this.parent = null;
        this.activity = activity;
        this.message = message;
    }

    public final Scope newChild() {
        return new Scope(this);
    }

    /** Declares name in this scope, hiding any outer one. */
    public final void setLocal(String name, ScriptValue value) {
        if (this.constNames.containsKey(name)) {
            return;
        }
        if (value == null) {
            this.values.remove(name);
        } else {
            this.values.put(name, value);
        }
    }

    public final boolean has(String name) {
        return this.values.containsKey(name) || (this.parent != null && this.parent.has(name));
    }

    /** Assigns name where it is declared, or declares it here when no scope holds it. */
    public final void put(String name, ScriptValue value) {
        Scope scope = this;
        while (scope != null && !scope.values.containsKey(name)) {
            scope = scope.parent;
        }
        if (scope == null) {
            scope = this;
        }
        if (scope.constNames.containsKey(name)) {
            throw new IllegalStateException("Cannot reassign constant " + name);
        }
        scope.setLocal(name, value);
    }

    public final ScriptValue get(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            ScriptValue value = scope.values.get(name);
            if (value != null) {
                return value;
            }
        }
        throw new IllegalArgumentException(name + " is not defined");
    }
}
