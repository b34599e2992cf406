/*
 * Wraps one name string so that equality, hashing and printing all come from its text.
 */
package unnamed;

/**
 * A simple name: one segment of a qualified name.
 */
public final class Identifier {
    public final String identifier;

    public Identifier(String identifier) {
        this.identifier = identifier;
    }

    public final String asString() {
        return this.identifier;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another Identifier with the same text, which keeps it consistent with
        // hashCode.
        return this == other || ((other instanceof Identifier) && ((Identifier) other).identifier.equals(this.identifier));
    }

    @Override
    public final int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public final String toString() {
        return this.identifier;
    }
}
