/*
 * Multi-segment representation backed by an explicit list of media segment URIs. The segment count
 * is always the list size, whatever period duration is passed. getSegmentUrl turns a segment
 * number into a list position by subtracting startNumber.
 */
package unnamed;

import java.util.List;

public class SegmentListRepresentation extends MultiSegmentDescriptor {
    final List<SegmentUri> mediaSegments;

    public SegmentListRepresentation(SegmentUri initialization, long timescale, long presentationTimeOffset, long periodStartUnixTimeMs, long periodDurationMs, List segmentTimeline, long startNumber, List<SegmentUri> mediaSegments, long availabilityStartTimeMs, long presentationDurationMs) {
        super(initialization, timescale, presentationTimeOffset, periodStartUnixTimeMs, periodDurationMs, segmentTimeline, startNumber, availabilityStartTimeMs, presentationDurationMs);
        this.mediaSegments = mediaSegments;
    }

    @Override

    public long getSegmentCount(long periodDurationMs) {
        return mediaSegments.size();
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public SegmentUri getSegmentUrl(RepresentationInfo representation, long index) {
        // Example: startNumber 5 and index 7 give list position 2. An index below startNumber, or
        // past the end of the list, makes List.get throw.
        return mediaSegments.get((int) (index - startNumber));
    }
}
