package unnamed;

/**
 * A shared marker of one kind (merged): kind 4 is the empty type of a listener key (SharedInstances.EMPTY).
 */
public final class SharedMarker {
    public final int kind;

    public SharedMarker(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SharedMarker(" + this.kind + ")";
    }
}
