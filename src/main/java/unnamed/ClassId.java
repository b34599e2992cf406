package unnamed;

/**
 * A dot-separated qualified name ("a.b.C"); ROOT is the empty name, which has no parent.
 */
public final class ClassId {
    public static final ClassId ROOT = new ClassId("");
    private final String fqName;

    public ClassId(String fqName) {
        this.fqName = fqName;
    }

    public final String asString() {
        return this.fqName;
    }

    public final boolean isRoot() {
        return this.fqName.isEmpty();
    }

    /** The name without its last segment: "a.b" for "a.b.C", ROOT for "a". */
    public final ClassId getParent() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        int dot = this.fqName.lastIndexOf('.');
        return dot < 0 ? ROOT : new ClassId(this.fqName.substring(0, dot));
    }

    /** The last segment: "C" for "a.b.C". */
    public final Identifier getShortClassName() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        return new Identifier(this.fqName.substring(this.fqName.lastIndexOf('.') + 1));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ClassId) && ((ClassId) other).fqName.equals(this.fqName));
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return isRoot() ? "<root>" : this.fqName;
    }
}
