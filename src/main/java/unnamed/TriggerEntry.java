package unnamed;

/**
 * A pending trigger registration: its key and the trigger URI.
 */
public final class TriggerEntry {
    public final int key;
    public final Object value;

    public TriggerEntry(int key, Object value) {
        this.key = key;
        this.value = value;
    }
}
