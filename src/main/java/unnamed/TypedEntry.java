/*
 * Immutable holder pairing an integer type and a label with a task callback payload.
 */
package unnamed;

public final class TypedEntry {
    public final int type;

    public final TaskCallback payload;

    public final String label;

    public TypedEntry(
            int type,
            TaskCallback payload,
            String label
    ) {
        this.type = type;
        this.payload = payload;
        this.label = label;
    }
}
