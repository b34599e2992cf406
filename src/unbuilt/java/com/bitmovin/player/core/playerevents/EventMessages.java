/*
 * Converts between metadata shapes. It gets manifest periods out of a timeline period, and it
 * builds event messages either from metadata entries or from raw ByteData fields. The public
 * methods forward to private helpers, except toEventMessage, which works inline. No state is kept
 * between calls.
 */
package com.bitmovin.player.core.playerevents;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ByteData;
import unnamed.CollectionUtils;
import unnamed.DashManifest;
import unnamed.IndexIterator;
import unnamed.IndexRange;
import unnamed.RangeUtils;
import unnamed.TimelinePeriod;

/**
 * Helpers to convert between metadata representations.
 */
public abstract class EventMessages {

    /**
     * Converts [TimelinePeriod] to [DashManifest] if possible.
     */
    public static final DashManifest toPayload(TimelinePeriod timelinePeriod) {
        return castPayload(timelinePeriod);
    }

    /**
     * Retrieves a list with all periods of the [DashManifest].
     */
    public static final List toPayloads(DashManifest dashManifest) {
        return collectPayloads(dashManifest);
    }

    /**
     * Retrieves a list with all [EventMessage]s.
     */
    public static final List<EventMessage> toEventMessages(Metadata metadata) {
        return collectEventMessages(metadata);
    }

    /**
     * Converts [ByteData] to [EventMessage].
     */
    public static final EventMessage toEventMessage(ByteData byteData) {
        // A null byteData throws here. The scheme id URI, value and message data are checked the
        // same way inside the constructor call below.
        Objects.requireNonNull(byteData);
        // an unset duration becomes null
        Long duration = byteData.duration == -9223372036854775807L ? null : Long.valueOf(byteData.duration);
        // id is passed through unchecked, and duration may be null, so only the three checked
        // fields are guaranteed non-null.
        return new EventMessage(Objects.requireNonNull(byteData.schemeIdUri), Objects.requireNonNull(byteData.value), duration, byteData.id, Objects.requireNonNull(byteData.messageData));
    }

    private static final DashManifest castPayload(TimelinePeriod timelinePeriod) {
        // Any other manifest type, or a null manifest, falls through to null, so callers of
        // toPayload must handle a null result.
        if (timelinePeriod.manifest instanceof DashManifest) {
            return (DashManifest) timelinePeriod.manifest;
        }
        return null;
    }

    private static final List collectPayloads(DashManifest dashManifest) {
        // The list is presized to the period count, and periods are fetched by index from 0
        // upward, so the result keeps the manifest's period order.
        ArrayList arrayList = new ArrayList(dashManifest.periods.size());
        int size = dashManifest.periods.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(dashManifest.getPeriod(i));
        }
        return arrayList;
    }

    private static final List<EventMessage> collectEventMessages(Metadata metadata) {
        IndexRange range = RangeUtils.until(0, metadata.length());
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
        IndexIterator iterator = range.iterator();
        while (iterator.hasNext) {
            Metadata.Entry entry = metadata.get(iterator.nextInt());
            // A null entry throws NullPointerException, and the cast below throws
            // ClassCastException for any entry that is not an EventMessage. The metadata must
            // therefore hold only EventMessage entries.
            Objects.requireNonNull(entry);
            arrayList.add((EventMessage) entry);
        }
        return arrayList;
    }
}
