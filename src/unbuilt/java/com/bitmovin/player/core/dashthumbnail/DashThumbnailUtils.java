/*
 * Static helpers for DASH image representations. One reads a thumbnail tile grid from a
 * representation's essential properties, and the other tests whether a time in seconds falls
 * inside a period. The public methods only forward to private implementations. The grid comes back
 * as a Position of two Integers, which DashImageThumbnailLoader uses as divisors of the image
 * width (first) and height (second).
 */
package com.bitmovin.player.core.dashthumbnail;

import com.bitmovin.player.core.media.ValueComparator;
import com.bitmovin.player.core.playlist.ThumbnailPlaylistParser;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ArrayUtilsKt;
import unnamed.CollectionsKt;
import unnamed.Descriptor;
import unnamed.Position;
import unnamed.RepresentationBase;

public abstract class DashThumbnailUtils {
    /**
     * Either scheme id marks a descriptor as the tile descriptor. Matching is by exact string
     * equality through List.contains.
     */
    private static final List<String> tileSchemeIds =
            ArrayUtilsKt.listOf(new String[] {"http://dashif.org/thumbnail_tile",
                    "http://dashif.org/guidelines/thumbnail_tile"});

    public static final Position getTileSize(final RepresentationBase representation) {
        return parseTileSize(representation);
    }

    public static final boolean isWithinPeriod(
            double time,
            double periodStartTimeSec,
            long periodDurationUs) {
        return checkWithinPeriod(
                time, periodStartTimeSec, periodDurationUs);
    }

    // Reads the tile grid from the thumbnail tile descriptor, defaulting to 1x1
    private static final Position parseTileSize(RepresentationBase representation) {
        List<Descriptor> essentialProperties =
                representation.essentialProperties;
        Intrinsics.checkNotNullExpressionValue(
                essentialProperties, "essentialProperties");

        Descriptor tileDescriptor = null;
        Iterator iterator = essentialProperties.iterator();
        while (iterator.hasNext()) {
            Descriptor descriptor = (Descriptor) iterator.next();
            // The first matching descriptor wins, and any later ones are ignored.
            if (tileSchemeIds.contains(descriptor.schemeIdUri)) {
                tileDescriptor = descriptor;
                break;
            }
        }
        String tileSize = tileDescriptor != null ? tileDescriptor.value : null;
        List<String> dimensions;
        int first;
        int second;
        // The default applies when no descriptor matches, when its value is null, or when
        // splitResolution returns null for that value.
        if (tileSize == null
                || (dimensions = ThumbnailPlaylistParser.splitResolution(tileSize)) == null) {
            second = first = 1;
        } else {
            // The first and last list entries become the width and height divisors, so a list
            // ["10","20"] yields (10, 20). Integer.parseInt throws NumberFormatException on a part
            // that is not a number.
            first = Integer.parseInt((String) CollectionsKt.first(dimensions));
            second = Integer.parseInt((String) CollectionsKt.last(dimensions));
        }
        Integer firstValue = Integer.valueOf(first);
        return new Position(firstValue, Integer.valueOf(second));
    }

    private static final boolean checkWithinPeriod(
            double time, double periodStartTimeSec, long periodDurationUs) {
        // Both bounds are inclusive, and a duration equal to the sentinel -9223372036854775807L
        // leaves the end open. For example, a start of 60 with a duration that converts to 30
        // seconds accepts 60 through 90, while 59.9 fails.
        if (time >= periodStartTimeSec
                && (periodDurationUs == -9223372036854775807L
                        || time
                                <= (double) ValueComparator.microsToSeconds(periodDurationUs)
                                                + periodStartTimeSec)) {
            return true;
        }
        return false;
    }
}
