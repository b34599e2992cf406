/*
 * Looks up windows, periods, manifests and source IDs on a timeline, matching a window to a source
 * by passing its c value to MediaItemMapper.getSourceId. Window lookups share one linear scan,
 * period lookups bound-check indexes, and every miss returns null.
 */
package com.bitmovin.player.core.renderer;

import com.bitmovin.player.core.media.TimeConverter;

import java.util.Objects;
import java.util.Optional;

import unnamed.ac3;
import unnamed.id1;
import unnamed.kd8;
import unnamed.lx7;
import unnamed.nv4;
import unnamed.nx7;
import unnamed.ox7;
import unnamed.pp6;
import unnamed.qr5;

/**
 * Utility functions for looking up on the ExoPlayer Timeline.
 */
public abstract class TimelineLookup {

    /**
     * Finds the index of the Period within the Source with the given sourceId, in which the given position lies.
     *
     * @param timeline the Timeline to search in
     * @param position the position to look up
     * @param sourceId the ID of the source, for which to find the index of the Period
     * @return The index of the period, or null, if it was not found.
     */
    public static Integer findPeriodIndexAt(ox7 timeline, double position, String sourceId) {
        // Returns null when no window matches sourceId, because getWindowForSource
        // then returns null.
        nx7 window = getWindowForSource(timeline, sourceId);

        // A window whose k flag is set also yields no period index.
        if (window == null || window.k) {
            return null;
        }

        // -9223372036854775807L is the "time unset" marker
        long timelineOffset = Optional.of(window.f)
                .filter(it -> it != -9223372036854775807L)
                .orElse(0L);

        // periodIndex counts from window.o, so the result is relative to the window: with o = 3
        // and p = 5, a match at i = 4 returns 1.
        lx7 period = new lx7();
        int periodIndex = 0;
        for (int i = window.o; i <= window.p; i++) {
            lx7 foundPeriod = timeline.getPeriod(i, period);
            if (isPeriodAtPosition(foundPeriod, TimeConverter.toMicros(position) - timelineOffset)) {
                return periodIndex;
            }
            periodIndex++;
        }
        return null;
    }

    /**
     * Both bounds are inclusive and a d converting to the unset marker leaves no upper bound: if e
     * converts to 10,000,000 and d to 5,000,000, positions 10,000,000 through 15,000,000 match.
     */
    private static boolean isPeriodAtPosition(lx7 period, long positionUs) {
        return (kd8.k0(period.e) <= positionUs)
                && ((kd8.k0(period.d) == -9223372036854775807L) || (kd8.k0(period.e) + kd8.k0(period.d) >= positionUs));
    }

    /**
     * Yields null unless window.d is an ac3.
     */
    public static ac3 getManifest(ox7 timeline, String sourceId) {
        nx7 window = getWindowForSource(timeline, sourceId);
        Object manifest = window.d;
        return manifest instanceof ac3
                ? (ac3) manifest
                : null;
    }

    /**
     * Stops at the first window whose mapped ID equals sourceId under Objects.equals; the one
     * reused nx7 is refilled per index, so the returned qr5 holds the matching index with that
     * window.
     */
    private static qr5 findWindowBySource(ox7 timeline, String sourceId) {
        nx7 window = new nx7();
        int windowCount = timeline.getWindowCount();
        for (int i = 0; i < windowCount; ++i) {
            timeline.getWindow(i, window);

            if (Objects.equals(MediaItemMapper.getSourceId(window.c), sourceId)) {
                return new qr5(i, window);
            }
        }

        return null;
    }

    /**
     * Same result as findWindowForSource, but a miss first passes the sourceId in a message to
     * pp6.o.
     */
    public static nx7 getWindowForSource(ox7 timeline, String sourceId) {
        return Optional.ofNullable(findWindowForSource(timeline, sourceId))
                .orElseGet(() -> {
                    pp6.o("No ExoPlayer window found for source with ID " + sourceId);
                    return null;
                });
    }

    public static nx7 findWindowForSource(ox7 timeline, String sourceId) {

        qr5 pair = findWindowBySource(timeline, sourceId);
        if (pair != null) {
            return (nx7) pair.i;
        }

        return null;
    }

    public static Integer findWindowIndexForSource(ox7 timeline, String sourceId) {

        qr5 pair = findWindowBySource(timeline, sourceId);
        if (pair != null) {
            return (Integer) pair.h;
        }
        return null;
    }

    /**
     * Keeps getWindow within 0 to getWindowCount() - 1.
     */
    public static nx7 getWindowOrNull(ox7 timeline, int index) {
        if (index >= 0 && index < timeline.getWindowCount()) {
            return getWindowAt(timeline, index);
        } else {
            return null;
        }
    }

    private static nx7 getWindowAt(ox7 timeline, int index) {
        return timeline.getWindow(index, new nx7());
    }

    public static lx7 getPeriodAt(ox7 timeline, int index, boolean setIds) {
        if (index >= 0 && index < timeline.getPeriodCount()) {
            return timeline.getPeriod(index, new lx7(), setIds);
        } else {
            return null;
        }
    }

    /**
     * An index outside the period range, such as a negative one, makes getPeriodAt return null.
     */
    public static lx7 getPeriodForObject(ox7 timeline, Object periodIdObject, boolean setIds) {
        return getPeriodAt(timeline, timeline.getIndexOfPeriod(periodIdObject), setIds);
    }

    /**
     * Unlike getManifest, uses the non-logging lookup and tolerates a missing window; the result
     * is non-null only when window.d is an id1.
     */
    public static id1 getSourceMetadata(ox7 timeline, String sourceId) {
        nx7 window = findWindowForSource(timeline, sourceId);
        Object manifest = (window != null) ? window.d : null;
        return manifest instanceof id1
                ? (id1) manifest
                : null;
    }

    /**
     * Goes from periodId.a to the period, from its c index to the window, then maps that window's
     * c value to a source ID; a miss at any step returns null.
     */
    public static String getSourceIdOf(ox7 timeline, nv4 periodId) {
        lx7 period = getPeriodForObject(timeline, periodId.a, false);

        if (period == null) {
            return null;
        } else {
            nx7 window = getWindowOrNull(timeline, period.c);

            if (window != null && window.c != null) {
                return MediaItemMapper.getSourceId(window.c);
            } else {
                return null;
            }

        }
    }
}
