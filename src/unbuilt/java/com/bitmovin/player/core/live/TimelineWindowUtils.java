/*
 * Static helpers over TimelineWindow: position arithmetic relative to the window start, offsets
 * that depend on the source type, and copying a window into a new instance of the same subtype.
 * Every copy goes through copyWindow, which dispatches to copyDvrWindow for LiveWindowInformation
 * or to copyStaticWindow for StaticWindow. The DVR path carries over the suggested live edge and
 * the start position.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.media.TimeConverter;

import unnamed.Checks;

public abstract class TimelineWindowUtils {
    /**
     * Mask form of copy. Bit 1 keeps position, 2 windowStartTime, 4 duration, 8 live, 16
     * defaultPosition and 32 periodDuration from the source window, and a clear bit takes the
     * argument instead; the trailing Object is ignored. Mask 6, for example, keeps start time and
     * duration and takes the rest from the arguments.
     */
    public static TimelineWindow copyWindow(TimelineWindow window, long position, long windowStartTime, long duration, boolean live, long defaultPosition, Long periodDuration, int i, Object obj) {
        return copyWindow(window, (i & 1) != 0 ? window.getPosition() : position, (i & 2) != 0 ? window.getWindowStartTime() : windowStartTime, (i & 4) != 0 ? window.getDuration() : duration, (i & 8) != 0 ? window.isLive() : live, (i & 16) != 0 ? window.getDefaultPosition() : defaultPosition, (i & 32) != 0 ? window.getPeriodDuration() : periodDuration);
    }

    /**
     * Returns the position inside the window plus an offset: with position 5000, start 2000 and
     * offset 300 it returns 3300.
     */
    public static final long addToWindowPosition(TimelineWindow window, long position) {
        window.getClass();
        return getWindowPosition(window) + position;
    }

    public static final long addToWindowPositionOffset(TimelineWindow window, long position) {
        window.getClass();
        return addToWindowPosition(window, position);
    }

    public static final boolean isStaticWindow(TimelineWindow window) {
        window.getClass();
        return window instanceof StaticWindow;
    }

    public static final boolean isDvrWindow(TimelineWindow window) {
        window.getClass();
        return window instanceof LiveWindowInformation;
    }

    public static final long addToPosition(TimelineWindow window, long position) {
        window.getClass();
        return window.getPosition() + position;
    }

    private static final double getWindowOffsetSeconds(TimelineWindow window, double offset) {
        return TimeConverter.toSeconds(window.getWindowStartTime()) + offset;
    }

    /**
     * For HLS the offset is added to the window-relative position; for any other source type it is
     * added to the absolute position. A null window or source type throws a NullPointerException
     * at getClass().
     */
    public static final long getPositionForSource(TimelineWindow window, long offset, SourceType sourceType) {
        window.getClass();
        sourceType.getClass();
        if (sourceType == SourceType.Hls) {
            return addToWindowPosition(window, offset);
        }
        return addToPosition(window, offset);
    }

    /**
     * Seconds variant. For HLS the offset is returned unchanged; other source types get the window
     * start, converted by TimeConverter.toSeconds, added to it.
     */
    public static final double getPositionForSource(TimelineWindow window, double offset, SourceType sourceType) {
        window.getClass();
        sourceType.getClass();
        if (sourceType == SourceType.Hls) {
            return offset;
        }
        return getWindowOffsetSeconds(window, offset);
    }

    /**
     * For a live window the position is shifted by the new start minus the window's own duration;
     * for example, position 120, duration 30 and a new start of 50 give 140. A non-live window
     * keeps its position. Start time and duration are always replaced by the arguments.
     */
    public static final TimelineWindow copyWithOffset(TimelineWindow window, long windowStartTime, long duration) {
        window.getClass();
        // mask 56 keeps the live flag, default position and period duration of the given window
        return copyWindow(window, window.isLive() ? (window.getPosition() + windowStartTime) - window.getDuration() : window.getPosition(), windowStartTime, duration, false, 0L, null, 56, null);
    }

    /**
     * Position relative to the window start; it is negative when the position lies before the
     * start.
     */
    public static final long getWindowPosition(TimelineWindow window) {
        window.getClass();
        return window.getPosition() - window.getWindowStartTime();
    }

    public static final TimelineWindow copyWindow(TimelineWindow window, long position, long windowStartTime, long duration, boolean live, long defaultPosition, Long periodDuration) {
        window.getClass();
        TimelineWindow timelineWindow;
        if (window instanceof LiveWindowInformation) {
            LiveWindowInformation liveWindowInformation = (LiveWindowInformation) window;
            timelineWindow = copyDvrWindow(liveWindowInformation, position, windowStartTime, duration, live, defaultPosition, periodDuration, liveWindowInformation.getSuggestedLiveEdgeInWindow(), liveWindowInformation.getStartPositionInWindow());
        } else if (window instanceof StaticWindow) {
            timelineWindow = copyStaticWindow((StaticWindow) window, position, windowStartTime, duration, live, defaultPosition, periodDuration);
        } else {
            // Only the two known subtypes are handled. Checks.unreachable is called for any other,
            // and the null after it is returned only if that call returns.
            Checks.unreachable();
            timelineWindow = null;
        }
        return timelineWindow;
    }

    public static final LiveWindowInformation copyDvrWindow(LiveWindowInformation window, long position, long windowStartTime, long duration, boolean live, long defaultPosition, Long periodDuration, long suggestedLiveEdge, long startPosition) {
        window.getClass();
        return new LiveWindowInformation(position, windowStartTime, duration, live, defaultPosition, periodDuration, suggestedLiveEdge, startPosition);
    }

    public static final StaticWindow copyStaticWindow(StaticWindow window, long position, long windowStartTime, long duration, boolean live, long defaultPosition, Long periodDuration) {
        window.getClass();
        return new StaticWindow(position, windowStartTime, duration, live, defaultPosition, periodDuration);
    }
}
