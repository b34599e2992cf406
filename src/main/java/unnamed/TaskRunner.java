package unnamed;

import java.util.ArrayDeque;

/** A queue of tasks run in order on its executor. */
public final class TaskRunner {
    public final FusedApi executor;
    private final ArrayDeque queue = new ArrayDeque();

    public TaskRunner(FusedApi executor) {
        this.executor = executor;
    }

    public final synchronized void add(Runnable task) {
        this.queue.add(task);
    }

    /** The next queued task, or null when the queue is empty. */
    public final synchronized Runnable nextTask() {
        return (Runnable) this.queue.poll();
    }
}
