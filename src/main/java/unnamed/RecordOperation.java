package unnamed;

/**
 * An operation picked by its index from a list of operations; NONE is what an index outside the
 * list gives.
 */
public final class RecordOperation {
    public static final RecordOperation NONE = new RecordOperation("NONE");

    public final String name;

    public RecordOperation(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
