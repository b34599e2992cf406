/*
 * Ties a coroutine job to lifecycle events. On startEvent it launches a job built from the mutex
 * and collector and stores it in the shared holder. On stopEvent it cancels and clears that job.
 * On ON_DESTROY it resumes the waiting continuation.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
public final class LifecycleJobObserver implements LifecycleEventObserver {
    public final Event startEvent;
    public final OutcomeHolder jobHolder;
    public final CoroutineScope scope;
    public final Event stopEvent;
    public final CancellableContinuation continuation;
    public final Mutex mutex;
    public final Function2 collector;

    public LifecycleJobObserver(Event startEvent, OutcomeHolder jobHolder, CoroutineScope scope, Event stopEvent, CancellableContinuation continuation, Mutex mutex, Function2 collector) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.mutex = mutex;
        this.collector = collector;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        if (event == this.startEvent) {
            // The new job replaces whatever the holder held; only stopEvent cancels it.
            this.jobHolder.job = CoroutineLauncher.launch(this.scope, null, new ResumableTask(this.mutex, this.collector, null, 8), 3);
            return;
        }
        // This is not an else branch: if stopEvent is ON_DESTROY, one call both cancels the job
        // and resumes the continuation.
        if (event == this.stopEvent) {
            CampaignJob campaignJob = (CampaignJob) this.jobHolder.job;
            if (campaignJob != null) {
                campaignJob.cancel(null);
            }
            // Clearing the holder lets the next startEvent launch a fresh job.
            this.jobHolder.job = null;
        }
        if (event == Event.ON_DESTROY) {
            CancellableContinuation cancellableContinuation = this.continuation;
            // Resuming lets the suspended caller continue once the lifecycle is destroyed.
            cancellableContinuation.resumeWith(UnitObject.INSTANCE);
        }
    }
}
