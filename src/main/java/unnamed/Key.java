/*
 * Wraps a string id with equality and hashing on that id alone, so equal texts act as one map key.
 * identifier rejects names that isValidIdentifier refuses, while of accepts any text.
 */
package unnamed;

/**
 * A name: an identifier (a declaration's name, checked with isValidIdentifier) or a key of a
 * scope, read back with getId or asString.
 */
public final class Key {
    public final String id;

    private Key(String id) {
        this.id = id;
    }

    public static Key of(String id) {
        return new Key(id);
    }

    public static Key identifier(String name) {
        if (!isValidIdentifier(name)) {
            throw new IllegalArgumentException("Not a valid identifier: " + name);
        }
        return new Key(name);
    }

    public static boolean isValidIdentifier(String name) {
        // Null, empty and names starting with "<" fail here. The loop then rejects any '.', '/' or
        // '\', so "a.b" fails and "count" passes.
        if (name == null || name.isEmpty() || name.startsWith("<")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '.' || c == '/' || c == '\\') {
                return false;
            }
        }
        return true;
    }

    public String getId() {
        return this.id;
    }

    public String asString() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        // Only the id text is compared, which matches hashCode's use of the id's hash.
        return other instanceof Key && ((Key) other).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return this.id;
    }
}
