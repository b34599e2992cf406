/*
 * Base scheduler. b runs a task with zero delay through scheduleDelayed, which takes a TaskRunner
 * from the subclass's a(), wraps the Runnable in a ScheduledTask and returns that task as the
 * handle.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class ty6 {

    static {
        long drift = Long.getLong("rx2.scheduler.drift-tolerance", 15L);
        TimeUnit.MINUTES.toNanos(drift);
    }

    public Disposable2 b(Runnable run) {
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable2 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        TaskRunner w = a();
        ScheduledTask task = new ScheduledTask(run, w);
        w.submit(task, delay, unit);

        return task;
    }

    public abstract TaskRunner a();
}
