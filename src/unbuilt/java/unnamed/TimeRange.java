/*
 * Immutable record of a source with a start value and an end value; no ordering between start and
 * end is enforced.
 */
package unnamed;

public final class TimeRange {

    public final SourceInfo source;

    public final long start;

    public final long end;

    public TimeRange(SourceInfo source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
