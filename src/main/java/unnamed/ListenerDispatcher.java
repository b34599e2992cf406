/*
 * Fans events out to registered listener entries, posting each call through ClockUtil.post onto
 * that entry's own executor. Each notify method walks the CopyOnWriteArrayList snapshot, so
 * entries added or removed during a pass do not change that pass. The notify methods differ only
 * in the runnable class and the integer code they pass. notifyCompleted and notifyProgress share
 * code 3 but use different runnable classes.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {

    /**
     * Holds ListenerEntry objects, each pairing a DrmEventListener with the executor it must be
     * called on.
     */
    public final CopyOnWriteArrayList listeners;
    public final int priority;
    public final MediaPeriodRef owner;

    /**
     * Starts with an empty list, priority 0 and no owner.
     */
    public ListenerDispatcher() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    public final void notifyCompleted() {
        // Every event is posted rather than run inline, so listeners see it later on their
        // executor and in posting order per executor.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            final DrmEventListener listener = entry.listener;
            ClockUtil.post(entry.executor, new EventRunnable(this, listener,
                    3));
        }
    }

    public final void notifyStarted() {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            final DrmEventListener listener = entry.listener;
            ClockUtil.post(entry.executor, new EventRunnable(this,
                    listener, 1));
        }
    }

    public final void notifyPaused() {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            final DrmEventListener listener = entry.listener;
            ClockUtil.post(entry.executor, new EventRunnable(this,
                    listener, 2));
        }
    }

    /**
     * The progress value travels inside the runnable, so each listener receives the value given to
     * this call.
     */
    public final void notifyProgress(int progress) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            final DrmEventListener listener = entry.listener;
            ClockUtil.post(entry.executor, new ProgressRunnable(this, listener,
                    progress, 3));
        }
    }

    /**
     * The same exception object is handed to every listener.
     */
    public final void notifyError(Exception exception) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            final DrmEventListener listener = entry.listener;
            ClockUtil.post(entry.executor, new TaskRunnable(this, listener,
                    exception, 7));
        }
    }

    public final void notifyResumed() {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            final DrmEventListener listener = entry.listener;
            ClockUtil.post(entry.executor, new EventRunnable(this, listener,
                    0));
        }
    }

    public ListenerDispatcher(CopyOnWriteArrayList listeners, int priority, MediaPeriodRef owner) {
        this.listeners = listeners;
        this.priority = priority;
        this.owner = owner;
    }

    /** The executor that a task's listeners are told on: the main thread, as Play services' tasks tell them. */
    public final java.util.concurrent.Executor getExecutor() {
        return com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
    }
}
