/*
 * Computes the time elapsed since a monotonic clock reading.
 */
package unnamed;

public abstract class ElapsedTime implements Comparable {
    public static long readTime(long reading) {
        long now = MonotonicClock.now();
        // true when the reading is Long.MIN_VALUE or Long.MAX_VALUE
        if ((1L | (reading - 1L)) == Long.MAX_VALUE) {
            // Such a reading is converted straight to a duration and is not subtracted from now.
            return Durations.toDuration(SaturatingMath.saturate(reading));
        }
        // Otherwise the result is now minus the reading, through SaturatingMath.subtractSaturated.
        return SaturatingMath.subtractSaturated(now, reading);
    }
}
