/*
 * Converts a player timeline Window into a TimelineWindow record: LiveWindowInformation when
 * WindowReferenceUtils reports the window as live, StaticWindow otherwise. Values equal to the
 * sentinel -9223372036854775807 are mapped to fallbacks or null before construction. A negative
 * default position makes the conversion return null, which DvrWindowListener treats as nothing to
 * dispatch.
 */
package com.bitmovin.player.core.live;

import androidx.media3.common.util.Util;

import com.bitmovin.player.core.renderer.WindowReferenceUtils;

import unnamed.ClockUtil;
import unnamed.Logger2;
import unnamed.Window;

public abstract class WindowFactory {
    /**
     * Uses positionUs as it is when it is set. Otherwise it falls back to positionInFirstPeriodUs,
     * converted with ClockUtil.usToMs, plus the given start time.
     */
    private static final long resolveWindowStart(Window window, long inWindowStart) {
        long j;
        Long windowStart = window.positionUs;
        if (windowStart != -9223372036854775807L) {
            j = windowStart.longValue();
        } else {
            j = ClockUtil.usToMs(window.positionInFirstPeriodUs) + inWindowStart;
        }
        return j;
    }

    private static final TimelineWindow createWindow(Window window) {
        TimelineWindow staticWindow;
        Long nullIfUnset;
        long j;
        Long defaultPositionMs = ClockUtil.usToMs(window.defaultPositionUs);
        Long l = null;
        // An unset default position becomes 0, so only a real negative value reaches the rejection
        // below.
        Long knownDefaultPosition = defaultPositionMs != -9223372036854775807L ? defaultPositionMs : null;
        if (knownDefaultPosition != null) {
            j = knownDefaultPosition.longValue();
        } else {
            j = 0;
        }
        long windowDefaultPosition = j;
        if (windowDefaultPosition < 0) {
            Logger2.logResumeBeforeInvoke("Unable to process the window. Invalid value for duration.");
            return null;
        }
        // The local session start: now, from the window's elapsed-realtime epoch offset (passed on
        // below as elapsedRealTimeEpochOffset), minus the duration, both in milliseconds.
        long windowStartTime = Util.getNowUnixTimeMs(window.durationMs) - windowDefaultPosition;
        if (WindowReferenceUtils.isLive(window)) {
            long windowStart = resolveWindowStart(window, windowStartTime);
            // Computed by the same call with the same arguments as windowStart.
            long windowPosition = resolveWindowStart(window, windowStartTime);
            // Passed as the fourth constructor argument; it is true exactly when positionUs is
            // unset.
            boolean z = window.positionUs == -9223372036854775807L;
            Long duration = window.durationMs;
            if (duration == -9223372036854775807L) {
                nullIfUnset = null;
            } else {
                nullIfUnset = duration;
            }
            Long suggestedLiveEdge = ClockUtil.usToMs(window.suggestedLiveEdgeUs);
            if (suggestedLiveEdge == -9223372036854775807L) {
                suggestedLiveEdge = null;
            }
            // The suggested live edge falls back to the default position when unset; for example,
            // an unset edge with a default position of 4000 stores 4000.
            long liveDefaultPosition = suggestedLiveEdge != null ? suggestedLiveEdge.longValue() : windowDefaultPosition;
            long startPositionMs = ClockUtil.usToMs(window.startPositionUs);
            Long startPosition = startPositionMs;
            if (startPositionMs != -9223372036854775807L) {
                l = startPosition;
            }
            // The start position likewise falls back to the default position when it is unset.
            staticWindow = new LiveWindowInformation(windowStart, windowPosition, windowStartTime, z, windowDefaultPosition, nullIfUnset, liveDefaultPosition, l != null ? l.longValue() : windowDefaultPosition);
        } else {
            long windowStart2 = resolveWindowStart(window, windowStartTime);
            long windowPosition2 = resolveWindowStart(window, windowStartTime);
            boolean isPlaceholder = window.positionUs == -9223372036854775807L;
            Long duration = window.durationMs;
            if (duration == -9223372036854775807L) {
                duration = null;
            }
            staticWindow = new StaticWindow(windowStart2, windowPosition2, windowStartTime, isPlaceholder, windowDefaultPosition, duration);
        }
        return staticWindow;
    }

    public static final TimelineWindow toWindow(Window window) {
        return createWindow(window);
    }
}
