/*
 * A contract for moving a time point by an amount and for measuring the amount between two time
 * points.
 */
package unnamed;

public interface DateMath {
   TimePoint addDuration(TimePoint start, long amount);

   long durationBetween(TimePoint start, TimePoint end);
}
