/*
 * Holds a multi-segment representation together with a time offset in microseconds.
 * TimeOffsetDashParser.buildRepresentation creates it for every MultiSegmentRepresentation it
 * receives, taking the offset from the segment base, the captured Representation scope or the
 * parser's current scope, in that order. The offset may therefore still be the unset marker
 * -9223372036854775807L.
 */
package com.bitmovin.player.core.R;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.Format;
import unnamed.MultiSegmentBase;
import unnamed.MultiSegmentRepresentation;

/**
 * A {@link MultiSegmentRepresentation} that also carries the time offset that applied to it in the manifest.
 */
public class SegmentBaseRepresentation extends MultiSegmentRepresentation {
    private final long timeOffset;

    public SegmentBaseRepresentation(
            long revisionId,
            Format format,
            @NonNull List baseUrls,
            MultiSegmentBase segmentBase,
            List inbandEventStreams,
            List essentialProperties,
            List supplementalProperties,
            long timeOffset
    ) {
        super(
                revisionId,
                format,
                baseUrls,
                segmentBase,
                inbandEventStreams,
                essentialProperties,
                supplementalProperties
        );
        this.timeOffset = timeOffset;
    }

}
