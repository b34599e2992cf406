/*
 * Declares lookups over a numbered run of segments: counts, first segment numbers, times and
 * durations, each segment's SegmentUrl, and an isExplicit flag. All numeric parameters are unnamed
 * longs.
 */
package unnamed;

public interface SegmentIndex {

    long getAvailableSegmentCount(long a, long b);

    long getDurationUs(long a, long b);

    long getFirstAvailableSegmentNum(long a, long b);

    long getFirstSegmentNum();

    long getNextSegmentAvailableTimeUs(long a, long b);

    long getSegmentCount(long a);

    long getSegmentNum(long a, long b);

    SegmentUrl getSegmentUrl(long a);

    long getTimeUs(long a);

    boolean isExplicit();
}
