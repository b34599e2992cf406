/*
 * Immutable copy of a segment list with a start, a duration and an end. The end is start plus
 * duration, so 1000 and 500 give 1500, unless either input equals -9223372036854775807, in which
 * case the end takes that value too.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SegmentWindow {
    public final long start;
    public final long duration;
    public final long end;
    public final ImmutableList segments;

    public SegmentWindow(List list, long j, long k) {
        this.segments = ImmutableList.copyOf(list);
        this.start = j;
        this.duration = k;
        this.end = (j == -9223372036854775807L || k == -9223372036854775807L) ? -9223372036854775807L : j + k;
    }
}
