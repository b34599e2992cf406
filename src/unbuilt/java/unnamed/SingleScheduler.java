/*
 * Runs tasks on a single-thread scheduled executor created per instance from a shared thread
 * factory. The factory's threads are named "RxSingleScheduler" and get a priority from the system
 * property rx2.single-priority, which defaults to 5 and is clamped to 1..10, so 12 becomes 10 and
 * 0 becomes 1. The executor sits in an AtomicReference, and a() wraps it for workers.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends ty6 {
    public static final vv6 b;
    public final AtomicReference a = new AtomicReference();

    static {
        Executors.newScheduledThreadPool(0).shutdown();
        vv6 factory = new vv6("RxSingleScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue())), true);
        b = factory;
    }

    public SingleScheduler() {
        int poolFlag = wy6.a;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, b);
        if (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor) {
            wy6.c.put((ScheduledThreadPoolExecutor) newScheduledThreadPool, newScheduledThreadPool);
        }
        this.a.lazySet(newScheduledThreadPool);
    }

    @Override
    public final sy6 a() {
        return new tb7((ScheduledExecutorService) this.a.get());
    }

    @Override
    public final nw1 c(Runnable runnable, long delay, TimeUnit timeUnit) {
        py6 task = new py6(runnable);
        try {
            // A delay of zero or less submits the task at once; any other delay schedules it. A
            // rejected task is passed to zg5.B, and l62.INSTANCE is returned in place of the task.
            if (delay <= 0) {
                task.b(((ScheduledExecutorService) this.a.get()).submit(task));
            } else {
                task.b(((ScheduledExecutorService) this.a.get()).schedule(task, delay, timeUnit));
            }
            return task;
        } catch (RejectedExecutionException e) {
            zg5.B(e);
            return l62.INSTANCE;
        }
    }
}
