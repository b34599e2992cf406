/*
 * Wraps one JobWorkItem owned by a JobServiceWorker so the worker can read its intent and mark it
 * complete. Which constructor is used sets mode, and mode decides whether complete logs or
 * propagates the SecurityException and IllegalArgumentException that completeWork may throw. Both
 * paths hold the owner's lock and complete the item only while the owner has current job
 * parameters; getIntent behaves the same in both modes.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;

public final class WorkItemWrapper implements QueuedWork {
    /**
     * 0 from the two-argument constructor, 1 from the three-argument one.
     */
    public final int mode;
    public final Object owner;
    public final JobWorkItem workItem;

    public WorkItemWrapper(JobServiceWorker owner, JobWorkItem workItem) {
        this.mode = 0;
        this.owner = owner;
        this.workItem = workItem;
    }

    // Completes the work item, logging instead of throwing when the system rejects it.
    private final void completeSafely() {
        // Holding the owner's lock keeps its current parameters from changing during completion.
        synchronized (((JobServiceWorker) this.owner).lock) {
            JobParameters jobParameters = ((JobServiceWorker) this.owner).currentParams;
            // With no current parameters the item is silently left uncompleted.
            if (jobParameters != null) {
                try {
                    jobParameters.completeWork(this.workItem);
                } catch (SecurityException e) {
                    Object[] args = new Object[0];
                    Log2.INSTANCE.errorWithArgs(e, "complete work security exception ", args);
                } catch (IllegalArgumentException e) {
                    Object[] args = new Object[0];
                    Log2.INSTANCE.errorWithArgs(e, "dequeue work IllegalArgument exception", args);
                }
            }
        }
    }

    @Override
    public final void complete() {
        switch (this.mode) {
            case 0:
                completeSafely();
                return;
            default:
                // Mode 1 does the same completion but lets any exception from completeWork reach
                // the caller.
                synchronized (((JobServiceWorker) this.owner).lock) {
                    JobParameters jobParameters = ((JobServiceWorker) this.owner).currentParams;
                    if (jobParameters != null) {
                        jobParameters.completeWork(this.workItem);
                    }
                }
                return;
        }
    }

    @Override
    public final Intent getIntent() {
        switch (this.mode) {
            case 0:
                return this.workItem.getIntent();
            default:
                return this.workItem.getIntent();
        }
    }

    /**
     * The byte argument is unused; it only tells this constructor apart so that mode becomes 1.
     */
    public WorkItemWrapper(JobServiceWorker owner, JobWorkItem workItem, byte unused) {
        this.mode = 1;
        this.owner = owner;
        this.workItem = workItem;
    }
}
