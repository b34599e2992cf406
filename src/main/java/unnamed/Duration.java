package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * kotlin.time.Duration in its compiled form: a long whose lowest bit tells the unit (0
 * nanoseconds, 1 milliseconds) and whose other bits hold the value; the infinities are the
 * largest millisecond values.
 */
public final class Duration {
    public static final int ZERO_VALUE = 0;
    public static final long POSITIVE_INFINITY = Long.MAX_VALUE;
    public static final long NEGATIVE_INFINITY = -Long.MAX_VALUE;

    private Duration() {
    }

    private static boolean isInNanos(long duration) {
        return (((int) duration) & 1) == 0;
    }

    private static boolean isInfinite(long duration) {
        return duration == POSITIVE_INFINITY || duration == NEGATIVE_INFINITY;
    }

    /** The whole milliseconds of a duration. */
    private static long millisOf(long duration) {
        long value = duration >> 1;
        return isInNanos(duration) ? value / 1000000L : value;
    }

    /** The sum of two durations; infinite when either is (an infinity plus its opposite throws). */
    public static long plus(long first, long second) {
        if (isInfinite(first)) {
            if (isInfinite(second) && first != second) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return first;
        }
        if (isInfinite(second)) {
            return second;
        }
        if (isInNanos(first) && isInNanos(second)) {
            return DurationKt.toDuration((first >> 1) + (second >> 1), DurationUnit.NANOSECONDS);
        }
        return DurationKt.toDuration(millisOf(first) + millisOf(second), DurationUnit.MILLISECONDS);
    }

    /** The duration a compiled value stands for, unchanged. */
    public static long fromNanos(long duration) {
        return duration;
    }
}
