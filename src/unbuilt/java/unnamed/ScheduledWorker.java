/*
 * Worker that sends tasks to a NamedThreadExecutor and tracks immediate and delayed tasks in two
 * composites. Both sit inside allTasks, so one dispose call cancels every tracked task and stops
 * new scheduling.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends TaskWorker {

    public final NamedThreadExecutor executor;

    public final CompositeDisposable immediateTasks;

    public final CompositeDisposable delayedTasks;

    public final CompositeDisposable allTasks;

    /**
     * Volatile, so a dispose on one thread is seen by schedule and execute on others.
     */
    public volatile boolean disposed;

    public ScheduledWorker(NamedThreadExecutor namedThreadExecutor) {
        this.executor = namedThreadExecutor;
        CompositeDisposable disposableHolder = new CompositeDisposable(1);
        this.immediateTasks = disposableHolder;
        this.delayedTasks = new CompositeDisposable(0);
        CompositeDisposable disposableHolder2 = new CompositeDisposable(1);
        this.allTasks = disposableHolder2;
        disposableHolder2.add(disposableHolder);
        disposableHolder2.add(this.delayedTasks);
    }

    @Override
    public final Disposable2 schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // After dispose, delayed work is not scheduled and the returned disposable does nothing.
        return this.disposed ? NoOpDisposable.INSTANCE : this.executor.scheduleTask(runnable, delay, timeUnit, this.delayedTasks);
    }

    @Override
    public final void execute(WorkerTask task) {
        if (this.disposed) {
            return;
        }
        // Immediate work goes through the same executor path with a zero delay, tracked apart from
        // delayed tasks.
        this.executor.scheduleTask(task, 0L, TimeUnit.MILLISECONDS, this.immediateTasks);
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        // Disposing the parent composite disposes both child composites it holds.
        this.allTasks.dispose();
    }
}
