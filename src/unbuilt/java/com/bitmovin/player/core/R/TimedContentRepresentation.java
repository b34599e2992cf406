/*
 * Single-segment representation that also records a time offset in microseconds.
 * TimeOffsetDashParser.buildRepresentation creates it from a SingleSegmentRepresentation and
 * passes the cache key and content length through to the base constructor. The offset may be the
 * unset marker -9223372036854775807L when no level of the manifest set one.
 */
package com.bitmovin.player.core.R;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.Format;
import unnamed.SingleSegmentBase;
import unnamed.SingleSegmentRepresentation;

public class TimedContentRepresentation extends SingleSegmentRepresentation {
    private final long timeOffset;

    public TimedContentRepresentation(
            long revisionId,
            Format format,
            @NonNull List baseUrls,
            SingleSegmentBase segmentBase,
            List inbandEventStreams,
            List essentialProperties,
            List supplementalProperties,
            String cacheKey,
            long contentLength,
            long timeOffset
    ) {
        super(
                revisionId,
                format,
                baseUrls,
                segmentBase,
                inbandEventStreams,
                essentialProperties,
                supplementalProperties,
                cacheKey,
                contentLength
        );
        this.timeOffset = timeOffset;
    }
}
