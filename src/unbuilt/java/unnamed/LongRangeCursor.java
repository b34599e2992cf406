/*
 * Walks a long cursor through the closed range start..end.
 */
package unnamed;

public abstract class LongRangeCursor implements LongIterator {
    public final long start;
    public final long end;
    public long current;

    public LongRangeCursor(long start, long end) {
        this.start = start;
        this.end = end;
        // Starting one below start lets the first next land on start: for 3..5, next returns true
        // at 3, 4 and 5, then false at 6.
        this.current = start - 1L;
    }

    /**
     * Throws through ThrowHelpers.throwNoSuchElement before the first next and once the cursor is
     * past end.
     */
    public final void assertInRange() {
        if (current < start || current > this.end) {
            ThrowHelpers.throwNoSuchElement();
        }
    }

    @Override
    public final boolean next() {
        long val = current + 1L;
        current = val;
        return !(val > end);
    }
}
