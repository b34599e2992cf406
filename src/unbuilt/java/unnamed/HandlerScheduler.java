/*
 * Schedules work on an Android Handler: workers come from HandlerWorker, and a direct task is
 * posted with its delay, wrapped in a DelayedRunnable that is also returned as the Disposable2.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public final Disposable2 scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        if (timeUnit != null) {
            Handler handler = this.handler;
            DelayedRunnable delayedRunnable = new DelayedRunnable(handler, runnable);
            // Negative delays become 0 ms, so a delay of -5 SECONDS posts the task with no delay.
            handler.postDelayed(delayedRunnable, Math.max(0L, timeUnit.toMillis(j)));
            return delayedRunnable;
        }
        ThrowHelpers.throwNullParameter("unit == null");
        return null;
    }
}
