package unnamed;

/** A runnable that a TaskTracker runs on its executor (TaskRunnable2 kind 3). */
public final class QueuedTask {
    public final Object runnable;

    public QueuedTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
