package unnamed;

/**
 * A merged class: each role is picked by its kind. SharedConstants keeps one instance of kind 23
 * (the shared pool that LogOnFailure hands out for a class identifier).
 */
public final class TypeSystemContext {
    public final int kind;

    public TypeSystemContext(int kind) {
        this.kind = kind;
    }

    /** The object a context was made for (FontAndTextCompat's binding); kind 0. */
    public Object owner;

    public TypeSystemContext(Object owner) {
        this(0);
        this.owner = owner;
    }
}
