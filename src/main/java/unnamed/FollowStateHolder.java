package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Merged: the component container that a ServiceFactory builds a service from (components by their
 * ClassPairKey); and four views of one section, held as a binding holds them (a link preview's cover,
 * description, title and address; the four overlapping role avatars); and the app's snackbar
 * queue (Material's SnackbarManager, getInstance): one snackbar shows at a time, the next waits, and
 * each is dismissed when its time is up.
 */
public class FollowStateHolder {
    public final Map<ClassPairKey, Object> components = new HashMap<>();
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /** The queue that runs this holder's work (a TaskQueue; SuccessCallback kind 25 adds to it). */
    public Object worker;

    public FollowStateHolder() {
    }

    /** Reflection's not-found classes of a module: the storage (first) and the module (second). */
    public FollowStateHolder(Object first, Object second) {
        this(first, second, null, null);
    }

    public FollowStateHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public Object get(ClassPairKey key) {
        return components.get(key);
    }

    // snackbar queue: the shown and the next record (SnackbarRecord), their lock and timeout handler
    private static FollowStateHolder snackbarManager;
    public final Object lock = new Object();
    public Object currentRecord;
    public Object nextRecord;
    public Object handler;

    /** The snackbar queue, created on first use with a main-thread handler for the timeouts. */
    public static synchronized FollowStateHolder getInstance() {
        if (snackbarManager == null) {
            FollowStateHolder manager = new FollowStateHolder();
            manager.handler = new Handler(Looper.getMainLooper(), message -> {
                if (message.what == 0) {
                    manager.handleTimeout((SnackbarRecord) message.obj);
                    return true;
                }
                return false;
            });
            snackbarManager = manager;
        }
        return snackbarManager;
    }

    public boolean isCurrent(ManagerCallback callback) {
        return currentRecord != null && ((SnackbarRecord) currentRecord).isSnackbar(callback);
    }

    /** Dismisses a record's snackbar with the event; false when the snackbar is gone. */
    public boolean cancel(SnackbarRecord record, int event) {
        ManagerCallback callback = record.callbackRef.get();
        if (callback != null) {
            ((Handler) handler).removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
        return false;
    }

    /** Moves the next record to the current slot and shows its snackbar. */
    public void showNext() {
        if (nextRecord != null) {
            currentRecord = nextRecord;
            nextRecord = null;
            ManagerCallback callback = ((SnackbarRecord) currentRecord).callbackRef.get();
            if (callback != null) {
                callback.show();
            } else {
                currentRecord = null;
            }
        }
    }

    /**
     * Dismisses the record when its time is up: its own duration in milliseconds when positive,
     * 1500 for the short length (-1), 2750 for the long one (0); never for the indefinite (-2).
     */
    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int durationMs = 2750;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == -1) {
            durationMs = 1500;
        }
        Handler timeoutHandler = (Handler) handler;
        timeoutHandler.removeCallbacksAndMessages(record);
        timeoutHandler.sendMessageDelayed(Message.obtain(timeoutHandler, 0, record), durationMs);
    }

    /** A record whose time is up is dismissed with the timeout event (2), if it is still queued. */
    public void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentRecord == record || nextRecord == record) {
                cancel(record, 2);
            }
        }
    }
}
