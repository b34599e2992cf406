/*
 * Mutable start and end times, both initialised to -9223372036854775807, one above Long.MIN_VALUE.
 */
package unnamed;

public final class TimeSpan {

   // Fields
   public long startTime;
   public long endTime;

   // Constructors
   public TimeSpan() {
      super();
      startTime = -9223372036854775807L;
      endTime = -9223372036854775807L;
   }
}
