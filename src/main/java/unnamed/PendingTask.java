package unnamed;

/**
 * A task waiting in its scheduler; cancelling it (DescriptorCheckFunction kind 18) takes it out
 * of the scheduler while it still waits.
 */
public final class PendingTask {
    /** Where a pending task waits. */
    public interface Scheduler {
        void cancel(PendingTask task);
    }

    public final Scheduler scheduler;
    public final Runnable block;
    private volatile boolean pending = true;

    public PendingTask(Scheduler scheduler, Runnable block) {
        this.scheduler = scheduler;
        this.block = block;
    }

    public boolean isPending() {
        return pending;
    }

    /** Runs the task unless it was cancelled first. */
    public void run() {
        if (pending) {
            pending = false;
            block.run();
        }
    }

    /** Marks the task as no longer waiting. */
    public void markDone() {
        pending = false;
    }
}
