package unnamed;

import java.time.temporal.TemporalAccessor;

/**
 * Reads a value out of a date-time.
 */
public interface DateQuery {
    Object readEpochDate(TemporalAccessor accessor);
}
