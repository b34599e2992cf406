/*
 * SegmentList that reports its offset through TimeOffsetProvider, so
 * TimeOffsetDashParser.buildRepresentation prefers it over the offset captured for the
 * Representation.
 */
package com.bitmovin.player.core.R;

import java.util.List;

import unnamed.RangedUri;
import unnamed.SegmentList;

public class TimedSegmentList extends SegmentList implements TimeOffsetProvider {
    private final long timeOffset;

    public TimedSegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List segmentTimeline, long availabilityTimeOffsetUs, List mediaSegments, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
        super(
            initialization,
            timescale,
            presentationTimeOffset,
            startNumber,
            duration,
            segmentTimeline,
            availabilityTimeOffsetUs,
            mediaSegments,
            timeShiftBufferDepthUs,
            periodStartUnixTimeUs
        );

        // The offset is the same availabilityTimeOffsetUs already handed to the base class, in
        // microseconds, exactly as the caller supplied it rather than read from the parser's scope
        // stack.
        this.timeOffset = availabilityTimeOffsetUs;
    }

    @Override
    public long getTimeOffset() {
        return timeOffset;
    }
}
