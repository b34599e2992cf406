/*
 * Immutable pair of start and end longs; the constructor's int argument is not stored.
 */
package unnamed;

public final class LongPair {
    public final long start;
    public final long end;

    public LongPair(int flags, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
