package unnamed;

/** Counts the tasks that have finished on its executor; TaskRunnable2 (kind 3) tells it of each one. */
public final class TaskTracker {
    public int completed;

    public synchronized void complete(QueuedTask task) {
        completed++;
    }
}
