/*
 * SegmentTemplate that reports its offset through TimeOffsetProvider, so
 * TimeOffsetDashParser.buildRepresentation gives it priority over the offset captured for the
 * Representation unless it equals the unset marker.
 */
package com.bitmovin.player.core.R;

import java.util.List;

import unnamed.RangedUri;
import unnamed.SegmentTemplate;
import unnamed.UrlTemplate;

public class TimedSegmentTemplate extends SegmentTemplate implements TimeOffsetProvider {
    private final long timeOffset;

    public TimedSegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List segmentTimeline, long availabilityTimeOffsetUs, UrlTemplate mediaTemplate, UrlTemplate initializationTemplate, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
        super(
            initialization,
            timescale,
            presentationTimeOffset,
            startNumber,
            endNumber,
            duration,
            segmentTimeline,
            availabilityTimeOffsetUs,
            mediaTemplate,
            initializationTemplate,
            timeShiftBufferDepthUs,
            periodStartUnixTimeUs
        );
        // The offset is the availabilityTimeOffsetUs already handed to the base class, in
        // microseconds, as supplied by the caller rather than read from the parser's scope stack.
        this.timeOffset = availabilityTimeOffsetUs;
    }

    @Override
    public long getTimeOffset() {
        return timeOffset;
    }
}
