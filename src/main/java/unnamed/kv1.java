package unnamed;

/**
 * A shared marker of one kind (merged): kind 4 is the empty type of a listener key (SharedInstances.EMPTY).
 */
public final class kv1 {
    public final int kind;

    public kv1(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "kv1(" + this.kind + ")";
    }
}
