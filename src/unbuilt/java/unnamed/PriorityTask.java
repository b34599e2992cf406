/*
 * Wraps a Runnable and runs it in one of several ways selected by an int mode fixed at
 * construction. Modes 0 and the default set the calling thread's priority first (10 and 0). Mode 1
 * decrements Dispatcher's shared active count when the task finishes and tears down the static
 * executor at zero. Mode 2 logs and swallows Exceptions, and mode 3 runs the task bare and reports
 * the task's own toString.
 */
package unnamed;

import java.util.logging.Level;

public final class PriorityTask implements Runnable {
    public final int mode;
    public final Runnable task;

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.task;
        switch (this.mode) {
            case 0:
                // Priority 10 is the platform background level. It applies to the calling thread
                // and stays in effect after the task returns.
                android.os.Process.setThreadPriority(10);
                runnable.run();
                return;
            case 1:
                // A throwable is logged at SEVERE and rethrown, and the finally block still
                // releases the count. On a normal return the block after the try does the release
                // instead, so each run decrements exactly once.
                try {
                    runnable.run();
                } catch (Throwable th) {
                    try {
                        Dispatcher.logger.log(Level.SEVERE, "Task threw exception", th);
                        throw th;
                    } finally {
                        // Releases the shared executor once the last running task is done.
                        synchronized (Dispatcher.class) {
                            // The Dispatcher class lock keeps concurrent finishes from losing a
                            // decrement. It also ensures that only the task reaching zero shuts
                            // the executor down and nulls both static references.
                            int i = Dispatcher.activeCount - 1;
                            Dispatcher.activeCount = i;
                            if (i == 0) {
                                Dispatcher.executor.shutdown();
                                Dispatcher.executor = null;
                                Dispatcher.scheduler = null;
                            }
                        }
                    }
                }
                synchronized (Dispatcher.class) {
                    int i = Dispatcher.activeCount - 1;
                    Dispatcher.activeCount = i;
                    if (i == 0) {
                        Dispatcher.executor.shutdown();
                        Dispatcher.executor = null;
                        Dispatcher.scheduler = null;
                    }
                }
                return;
            case 2:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    LogUtil.log("Executor", "Background execution failure.", e);
                    return;
                }
            case 3:
                runnable.run();
                return;
            default:
                android.os.Process.setThreadPriority(0);
                runnable.run();
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.mode) {
            case 3:
                return this.task.toString();
            default:
                return super.toString();
        }
    }

    public PriorityTask(Runnable runnable, int i) {
        this.mode = i;
        this.task = runnable;
    }
}
