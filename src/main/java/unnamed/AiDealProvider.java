/*
 * Lazily creates and publishes the shared AiDeal instance with double-checked locking, building it
 * around a new SystemTimer only when none is set yet.
 */
package unnamed;

import com.minevel.AiDeal;

public final class AiDealProvider {
   public final AiDeal getDeal() {
      AiDeal dealOrNull = AiDeal.INSTANCE;
      if (dealOrNull != null) {
         return dealOrNull;
      } else {
         synchronized(this) {
            SystemTimer timer = new SystemTimer();
            // Re-read under the lock so two threads that both passed the first check don't each
            // create an instance.
            dealOrNull = AiDeal.INSTANCE;
            if (dealOrNull == null) {
               dealOrNull = new AiDeal(timer);
               AiDeal.INSTANCE = dealOrNull;
            }
         }
      }
      return dealOrNull;
   }
}
