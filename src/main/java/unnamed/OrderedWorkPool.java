package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** A pool of pending work that hands each piece to its runner in order. */
public final class OrderedWorkPool {
    public final Executor runner;
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public OrderedWorkPool(Executor runner) {
        this.runner = runner;
    }

    public synchronized void post(Runnable work) {
        pending.add(work);
        while (!pending.isEmpty()) {
            runner.execute(pending.poll());
        }
    }
}
