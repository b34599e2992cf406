/*
 * Converts between seconds, milliseconds and microseconds by multiplying or dividing by 1000.
 * Seconds to micros first truncates to whole milliseconds, so 1.0005 s gives 1000000 µs, not
 * 1000500.
 */
package com.bitmovin.player.core.media;

public abstract class TimeConverter {
    public static final double millisToSeconds(long j) {
        return ValueComparator.INSTANCE.msToSeconds(j);
    }

    public static final long secondsToMicros(double d) {
        return millisToMicros(secondsToMillis(d));
    }

    public static final long secondsToMillis(double d) {
        return ValueComparator.toMillis(d);
    }

    public static final long microsToMillis(long j) {
        return j / 1000L;
    }

    public static final long millisToMicros(long j) {
        return j * 1000L;
    }
}
