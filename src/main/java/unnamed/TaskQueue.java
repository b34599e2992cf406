package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the tasks added to it one at a time, in the order they were added, on one worker thread.
 */
public final class TaskQueue {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private boolean running;

    public TaskQueue() {
        this(Executors.newSingleThreadExecutor());
    }

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    /** Adds the task; it runs after every task added before it has finished. */
    public void enqueue(Runnable task) {
        synchronized (tasks) {
            tasks.addLast(task);
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (tasks) {
                next = tasks.pollFirst();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (Throwable t) {
                executor.execute(this::drain);
                throw t;
            }
        }
    }
}
