/*
 * Pairs a string with SystemClock.elapsedRealtime() read at construction, a count that keeps
 * running through deep sleep, so subtracting two instances' times gives the time between their
 * creation.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedValue {
    public final String value;
    public final long timeMillis;

    public TimedValue(ClockProvider provider, String str) {
        this.value = str;
        provider.getClock().getClass();
        this.timeMillis = SystemClock.elapsedRealtime();
    }
}
