package unnamed;

import android.os.Handler;

/**
 * The scanner's inactivity timer: while it is registered and the device runs on battery, the
 * finish task runs after five minutes without activity (FlagTask kind 5 switches it as the power
 * cable is plugged or unplugged).
 */
public final class InactivityTimer {
    public boolean active;
    public boolean scheduled;
    public final Object handler;
    public final Object task;

    public InactivityTimer(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}
