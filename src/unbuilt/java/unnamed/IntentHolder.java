package unnamed;

import android.content.Intent;

/**
 * Each holder keeps the given intent and gets a new UsageReportingCallback.
 */
public final class IntentHolder {
   public final Intent intent;
   public final UsageReportingCallback listeners;

   public IntentHolder(Intent intent) {
      this.intent = intent;
      this.listeners = new UsageReportingCallback();
   }
}
