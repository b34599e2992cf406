/*
 * Service component that, on construction, builds a SessionTimer it owns, with an expiry
 * TimerRunnable bound to the host. It stamps the timer's start and last times with the current
 * elapsed realtime and creates a PushMessageHandler for itself. ensureMainHandler creates a
 * main-looper handler lazily.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class TimerPresenter extends ServiceComponent {
    public final SessionTimer timer;
    public final PushMessageHandler sessionTracker;
    public LooperHandler mainHandler;
    public boolean active = true;
    public final ComponentCallback callback = new ComponentCallback(14, this);

    public TimerPresenter(ServiceHost event) {
        super(event);
        SessionTimer timer = new SessionTimer();
        timer.owner = this;
        ServiceHost parent = (ServiceHost) this.host;
        timer.expiryTask = new TimerRunnable(timer, parent, 0);
        // startTime and lastTime share one reading, so the timer starts with no elapsed time.
        long start = SystemClock.elapsedRealtime();
        timer.startTime = start;
        timer.lastTime = start;
        this.timer = timer;
        this.sessionTracker = new PushMessageHandler(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void ensureMainHandler() {
        // checkInitialized always runs before the handler is looked at.
        checkInitialized();
        // The handler is created once, and later calls reuse it.
        if (mainHandler == null) {
            LooperHandler handler = new LooperHandler(Looper.getMainLooper(), 3);
            mainHandler = handler;
        }
    }
}
