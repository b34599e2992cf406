package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Worker that routes tasks through the executor and tracks them so dispose cancels everything at
 * once.
 */
public final class ScheduledWorker extends TaskWorker {

    public final NamedThreadExecutor executor;

    public final DisposableHolder immediateTasks;

    public final DisposableHolder delayedTasks;

    public final DisposableHolder allTasks;

    /**
     * Volatile so a dispose on one thread stops scheduling on others.
     */
    public volatile boolean disposed;

    public ScheduledWorker(NamedThreadExecutor namedThreadExecutor) {
        this.executor = namedThreadExecutor;
        DisposableHolder disposableHolder = new DisposableHolder(1);
        this.immediateTasks = disposableHolder;
        this.delayedTasks = new DisposableHolder(0);
        DisposableHolder disposableHolder2 = new DisposableHolder(1);
        this.allTasks = disposableHolder2;
        // Both holders are nested in allTasks, so disposing allTasks disposes immediate and
        // delayed tasks together.
        disposableHolder2.add(disposableHolder);
        disposableHolder2.add(this.delayedTasks);
    }

    @Override
    public final Disposable2 schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // After dispose, nothing is scheduled and a no-op handle is returned.
        return this.disposed ? NoOpDisposable.INSTANCE : this.executor.scheduleTask(runnable, delay, timeUnit, this.delayedTasks);
    }

    @Override
    public final void execute(WorkerTask task) {
        if (this.disposed) {
            return;
        }
        this.executor.scheduleTask(task, 0L, TimeUnit.MILLISECONDS, this.immediateTasks);
    }

    @Override
    public final void dispose() {
        // A second call does nothing.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.allTasks.dispose();
    }
}
