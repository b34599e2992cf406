/*
 * Runs tasks on an Android Handler after a delay and can cancel them all at once. Each posted
 * message carries this worker as its token, so dispose removes every pending one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduledWorker extends Scheduler {
   public final Handler handler;
   public volatile boolean disposed;

   @Override
   public final Disposable2 schedule(Runnable task, long delay, TimeUnit unit) {
      NoOpDisposable empty = NoOpDisposable.INSTANCE;
      if (unit != null) {
         // Checked again after sending, since dispose may run on another thread between this check
         // and the post; the second check removes the just-posted callback.
         if (this.disposed) {
            return empty;
         } else {
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, task);
            Message message = Message.obtain(this.handler, (Runnable)scheduled);
            message.obj = this;
            // Negative delays are clamped to 0 milliseconds.
            this.handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
            if (this.disposed) {
               this.handler.removeCallbacks((Runnable)scheduled);
               return empty;
            } else {
               return scheduled;
            }
         }
      }
      NullChecks.reportNull("unit == null");
      return null;
   }

   @Override
   public final void dispose() {
      this.disposed = true;
      this.handler.removeCallbacksAndMessages((Object)this);
   }

   public HandlerScheduledWorker(Handler handler) {
      this.handler = handler;
   }
}
