/*
 * SingleSegmentBase that reports, through TimeOffsetProvider, the offset the parser's scope stack
 * held when buildSingleSegmentBase ran. buildRepresentation gives it priority unless it is the
 * unset marker.
 */
package com.bitmovin.player.core.R;

import unnamed.RangedUri;
import unnamed.SingleSegmentBase;

public class TimedSingleSegmentBase extends SingleSegmentBase implements TimeOffsetProvider {
    private final long timeOffset;

    public TimedSingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength, long timeOffset) {
        super(
            initialization,
            timescale,
            presentationTimeOffset,
            indexStart,
            indexLength
        );

        this.timeOffset = timeOffset;
    }

    @Override
    public long getTimeOffset() {
        return timeOffset;
    }
}
