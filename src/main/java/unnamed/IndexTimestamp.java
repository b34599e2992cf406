/*
 * Immutable pairing of an int index with a long timestamp, set once at construction.
 */
package unnamed;

public final class IndexTimestamp {
    public final int index;
    public final long timestamp;

    public IndexTimestamp(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
