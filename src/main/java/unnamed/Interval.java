/*
 * Plain pair of long start and end values; nothing checks how the two relate.
 */
package unnamed;

public final class Interval {
    public final long start;
    public final long end;

    public Interval(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
