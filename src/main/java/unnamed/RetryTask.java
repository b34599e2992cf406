package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A delayed retry of trigger registration (kind 0): once the delay passes, the registrar takes
 * its next entry.
 */
public final class RetryTask implements Runnable {
    public final TriggerRegistrar registrar;
    public final AppRuntime runtime;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RetryTask(TriggerRegistrar registrar, AppRuntime runtime, int kind) {
        this.registrar = registrar;
        this.runtime = runtime;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        this.handler.removeCallbacks(this);
        this.handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        this.registrar.retryPending();
    }
}
