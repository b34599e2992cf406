/*
 * Fixed limits for an event queue: 500 entries per session, 5000 entries per event type overall,
 * and a session start age of 14 days, taken as a duration from ExtensionUtils.toDuration. No
 * constructor takes other values. equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class EventQueueConfig {

   public final int maxEntriesPerSession;
   public final int maxOverallEntriesPerEventType;
   public final long maxSessionStartAge;

   public EventQueueConfig() {
      int i = Constants.marker;
      long ageNanos = ExtensionUtils.toDuration(14, TimeUnit2.DAYS);
      this.maxEntriesPerSession = 500;
      this.maxOverallEntriesPerEventType = 5000;
      this.maxSessionStartAge = ageNanos;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      if (!(other instanceof EventQueueConfig))
         return false;
      EventQueueConfig config = (EventQueueConfig) other;
      if (this.maxEntriesPerSession != config.maxEntriesPerSession)
         return false;
      if (this.maxOverallEntriesPerEventType != config.maxOverallEntriesPerEventType)
         return false;
      long age = config.maxSessionStartAge;
      int i = Constants.marker;
      if (this.maxSessionStartAge != age)
         return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // For the fixed counts this part is (500 * 31 + 5000) * 31 = 635500. The XOR of the long
      // age's two 32-bit halves is added to it.
      int result = (this.maxEntriesPerSession * 31 + this.maxOverallEntriesPerEventType) * 31;
      int i = Constants.marker;
      long age = this.maxSessionStartAge;
      return (int) (age ^ (age >>> 32)) + result;
   }

   @Override
   public final String toString() {
      return "EventQueueConfig(maximumEntriesPerSession=" + this.maxEntriesPerSession + ", "
              + "maximumOverallEntriesPerEventType=" + this.maxOverallEntriesPerEventType + ", "
              + "maximumSessionStartAge=" + Constants.format(this.maxSessionStartAge) + ")";
   }
}
