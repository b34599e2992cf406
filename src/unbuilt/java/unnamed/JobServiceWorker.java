/*
 * Bridges the platform JobServiceEngine to a JobIntentService. onStartJob stores the JobParameters
 * and calls the service's c(false). dequeueWork pulls queued JobWorkItems from those parameters
 * and wraps them. onStopJob cancels the service's AsyncTask and clears the parameters. A null
 * currentParams means no job is active, so dequeueing afterwards yields null. variant records
 * which constructor ran and picks between two near-identical paths.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;
import android.os.IBinder;

import androidx.core.app.AiquaJobIntentService;
import androidx.core.app.JobIntentService;

public final class JobServiceWorker extends JobServiceEngine implements WorkProvider {
    /**
     * Set to 0 by the first constructor and 1 by the second; it selects the branch in dequeueWork,
     * onStartJob and onStopJob.
     */
    public final int variant;
    public JobParameters currentParams;
    /**
     * Guards reads and clears of currentParams so that dequeueing and stopping do not interleave.
     */
    public final Object lock = new Object();
    public final JobIntentService service;

    public JobServiceWorker(AiquaJobIntentService aiquaJobIntentService) {
        super(aiquaJobIntentService);
        this.variant = 0;
        this.service = aiquaJobIntentService;
    }

    public JobServiceWorker(JobIntentService jobIntentService) {
        super(jobIntentService);
        this.variant = 1;
        this.service = jobIntentService;
    }

    @Override
    public final IBinder provideBinder() {
        int i = this.variant;
        switch (i) {
            case 0:
                // Both branches return the engine's own binder.
                return getBinder();
            default:
                return getBinder();
        }
    }

    private final WorkItemRef dequeueNextWork() {
        JobWorkItem jobWorkItem;
        synchronized (this.lock) {
            // Null parameters mean the job was stopped or never started, so nothing is dequeued.
            if (this.currentParams == null) {
                return null;
            }
            try {
                jobWorkItem = this.currentParams.dequeueWork();
            } catch (SecurityException e) {
                Object[] objArr = new Object[0];
                Log2.INSTANCE.warn(e, "dequeue work security exception", objArr);
                jobWorkItem = null;
            }
        }
        if (jobWorkItem != null) {
            // Setting the service's class loader on the intent extras lets Parcelable extras be
            // unmarshalled in the worker.
            jobWorkItem.getIntent().setExtrasClassLoader(((AiquaJobIntentService) this.service).getClassLoader());
            return new WorkItemWrapper(this, jobWorkItem);
        }
        return null;
    }

    private final boolean stopCurrentWork(JobParameters jobParameters) {
        AsyncTask asyncTask = ((AiquaJobIntentService) this.service).j;
        if (asyncTask != null) {
            // cancel(false) lets a running task finish instead of interrupting its thread.
            asyncTask.cancel(false);
        }
        synchronized (this.lock) {
            this.currentParams = null;
        }
        // Returning true asks the platform to reschedule the stopped job.
        return true;
    }

    @Override
    public final WorkItemRef dequeueWork() {
        if (this.variant == 0) {
            return dequeueNextWork();
        }
        WorkItemWrapper workItemWrapper;
        JobWorkItem dequeueWork;
        synchronized (this.lock) {
            workItemWrapper = null;
            if (this.currentParams == null) {
                return null;
            }
            // Unlike dequeueNextWork, this path does not catch a SecurityException, so it reaches
            // the caller.
            dequeueWork = this.currentParams.dequeueWork();
        }
        if (dequeueWork != null) {
            dequeueWork.getIntent().setExtrasClassLoader(this.service.getClassLoader());
            workItemWrapper = new WorkItemWrapper(this, dequeueWork, (byte) 0);
        }
        return workItemWrapper;
    }

    public final boolean onStartJob(JobParameters jobParameters) {
        if (this.variant == 0) {
            this.currentParams = jobParameters;
            ((AiquaJobIntentService) this.service).c(false);
        } else {
            this.currentParams = jobParameters;
            this.service.c(false);
        }
        // Returning true tells the platform that the job keeps running after this method returns.
        return true;
    }

    public final boolean onStopJob(JobParameters jobParameters) {
        if (this.variant == 0) {
            return stopCurrentWork(jobParameters);
        }
        AsyncTask asyncTask = this.service.j;
        if (asyncTask != null) {
            asyncTask.cancel(false);
        }
        synchronized (this.lock) {
            this.currentParams = null;
        }
        return true;
    }
}
