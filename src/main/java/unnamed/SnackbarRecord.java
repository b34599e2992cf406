package unnamed;

import java.lang.ref.WeakReference;

/** Material's SnackbarManager.SnackbarRecord: a queued snackbar (weakly held) and how long it shows. */
public final class SnackbarRecord {
    public final WeakReference<ManagerCallback> callbackRef;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, ManagerCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.duration = duration;
    }

    public boolean isSnackbar(ManagerCallback callback) {
        return callback != null && callbackRef.get() == callback;
    }
}
