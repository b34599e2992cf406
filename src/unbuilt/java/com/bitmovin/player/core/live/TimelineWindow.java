/*
 * Abstract base holding a window's position, start time, duration, live flag, default position and
 * optional period duration as immutable fields; TimelineWindowUtils copies and converts instances
 * by subtype. Equality and hashing cover every field except periodDuration, so two windows that
 * differ only there are equal.
 */
package com.bitmovin.player.core.live;

import unnamed.DefaultConstructorMarker;

public abstract class TimelineWindow {
    private final long position;
    private final long windowStartTime;
    private final long duration;
    private final boolean live;
    private final long defaultPosition;
    /**
     * Nullable, unlike the other fields; WindowFactory passes null here when the source value is
     * unset.
     */
    private final Long periodDuration;

    private TimelineWindow(long position, long windowStartTime, long duration, boolean live, long defaultPosition, Long periodDuration) {
        this.position = position;
        this.windowStartTime = windowStartTime;
        this.duration = duration;
        this.live = live;
        this.defaultPosition = defaultPosition;
        this.periodDuration = periodDuration;
    }

    /**
     * Public constructor for subclasses. The marker argument is ignored and only selects this
     * overload.
     */
    public TimelineWindow(long position, long windowStartTime, long duration, boolean live, long defaultPosition, Long periodDuration, DefaultConstructorMarker constructorMarker) {
        this(position, windowStartTime, duration, live, defaultPosition, periodDuration);
    }

    public final boolean isLive() {
        return this.live;
    }

    public final long getDefaultPosition() {
        return this.defaultPosition;
    }

    public final Long getPeriodDuration() {
        return this.periodDuration;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getWindowStartTime() {
        return this.windowStartTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimelineWindow)) {
            return false;
        }
        TimelineWindow that = (TimelineWindow) o;
        if (this.position != that.position) {
            return false;
        }
        if (this.windowStartTime != that.windowStartTime) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        if (this.live != that.live) {
            return false;
        }
        return this.defaultPosition == that.defaultPosition;
    }

    public final long getPosition() {
        return this.position;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as value ^ (value >>> 32), as Long.hashCode does, and the
        // terms are combined with a multiplier of 31. For a position of 5 the first term is 5,
        // since the high word is 0. The live flag adds 1231 or 1237.
        int result = (int) (this.position ^ (this.position >>> 32));
        return (((((((result * 31) + ((int) (this.windowStartTime ^ (this.windowStartTime >>> 32)))) * 31) + ((int) (this.duration ^ (this.duration >>> 32)))) * 31) + (this.live ? 1231 : 1237)) * 31) + ((int) (this.defaultPosition ^ (this.defaultPosition >>> 32)));
    }
}
