package unnamed;

import android.os.Handler;

/**
 * Base for tasks posted once after a delay on the main thread.
 */
public abstract class DelayedHandlerTask {

    /**
     * Main-looper handler shared by all tasks, created on first use.
     */
    public static volatile LooperHandler sharedHandler;

    /**
     * Time at which the task was last scheduled, in ms; 0 once cancelled.
     */
    public volatile long startTime;

    public final ServiceContext context;

    /**
     * Local reference to the actual task as Runnable.
     */
    public final DispatchTask callback;

    /**
     * Creates a new delayed task bound to the given context.
     *
     * @param context {@link ServiceContext} instance.
     */
    public DelayedHandlerTask(ServiceContext context) {
        GeneralUtils.checkNotNull(context);
        this.context = context;
        // One callback per task, so removeCallbacks cancels exactly this task's posts.
        this.callback = new DispatchTask(26, this, context, false);
    }

    /**
     * Work performed by the task.
     */
    public abstract void runTask();

    /**
     * Cancels the scheduled execution of this task.
     */
    public final void cancel() {
        // Clearing the time first marks the task as not scheduled even if removal races a run.
        startTime = 0;
        getHandler().removeCallbacks(callback);
    }

    /**
     * Cancels any pending run and schedules the task again after the given delay.
     *
     * @param t Duration in ms.
     */
    public final void scheduleDelayed(long t) {
        // Rescheduling always cancels the pending run first; a negative delay just cancels.
        cancel();
        if (t >= 0) {
            this.context.getClock().getClass();
            // Records when the delay started, before posting.
            startTime = System.currentTimeMillis();
            // postDelayed returns false when the looper is quitting; the task then never runs.
            if (!getHandler().postDelayed(callback, t)) {
                this.context.getLogger().errors.log("Failed to schedule delayed post. time", Long.valueOf(t));
            }
        }
    }

    /**
     * @return the shared main-looper handler, created on first use
     */
    public final Handler getHandler() {
        // Double-checked locking on the volatile field builds the handler once across threads.
        if (sharedHandler != null) {
            return sharedHandler;
        }
        synchronized (DelayedHandlerTask.class) {
            if (sharedHandler == null) {
                sharedHandler = new LooperHandler(context.getAppContext().getMainLooper(), 3);
            }
            LooperHandler handler = sharedHandler;
            return handler;
        }
    }
}
