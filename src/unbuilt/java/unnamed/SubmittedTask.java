/*
 * Scheduler task that runs a wrapped Runnable and describes itself with timing and blocking mode.
 */
package unnamed;

public final class SubmittedTask extends SchedulerTask {
    public final Runnable task;

    public SubmittedTask(Runnable task, long time, boolean blocking) {
        // The time and blocking flag go to SchedulerTask, which exposes them as timestamp and
        // blocking.
        super(time, blocking);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        // The text holds the runnable's class simple name, its identity hex, the timestamp and
        // Blocking or Non-blocking.
        return StringBuilders.appendTail(sb.append(runnable.getClass().getSimpleName()).append('@')
                .append(TrackerKt.identityHex(runnable)).append(", ").append(this.timestamp)
                .append(", "), this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
