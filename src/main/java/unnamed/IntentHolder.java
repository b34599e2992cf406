package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Each holder keeps the given intent and gets a new TaskCompletionSource.
 */
public final class IntentHolder {
   public final Intent intent;
   public final TaskCompletionSource listeners;

   public IntentHolder(Intent intent) {
      this.intent = intent;
      this.listeners = new TaskCompletionSource();
   }
}
