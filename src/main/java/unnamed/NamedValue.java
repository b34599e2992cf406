/*
 * Wraps a string name whose text serves as both the value's string form and its identity for
 * equality.
 */
package unnamed;

import java.util.Locale;

public final class NamedValue {

    public final String name;

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!this.getClass().equals(other != null ? other.getClass() : null)) {
            return false;
        } else if (!this.toString().equals(other.toString())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        // This class is final, so the instanceof test always passes and the name is returned.
        return this instanceof NamedValue ? this.name : this.getClass().getSimpleName().toLowerCase(Locale.ROOT);

    }

    public NamedValue(String name) {
        super();
        this.name = name;
    }
}
