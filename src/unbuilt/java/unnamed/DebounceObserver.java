/*
 * Debounces upstream values on the given worker. Each new value disposes the pending task, then a
 * fresh DebounceTask carrying that value and its index is scheduled 300 ms out. Completion runs a
 * still-pending task at once, before completing downstream. Errors pass straight through, and
 * every termination disposes the worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DebounceObserver
        implements Observer, Disposable2 {
    public final DownstreamObserver downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final SchedulerWorker worker;

    public Disposable2 upstream;

    public final AtomicReference debounceTask = new AtomicReference();

    public volatile long index;

    public boolean done;

    public DebounceObserver(DownstreamObserver actual, SchedulerWorker worker) {
        this.downstream = actual;
        // The delay is fixed at 300 milliseconds, whatever the caller wants.
        this.timeout = 300;
        this.unit = TimeUnit.MILLISECONDS;
        this.worker = worker;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // validate rejects a second subscription, so only the first upstream is kept and
        // downstream is told once.
        if (DisposableHelper.validate(upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }

        // Each value gets the next index, which travels with its task.
        long idx = index + 1;
        index = idx;

        Disposable2 d = (Disposable2)debounceTask.get();
        if (d != null) {
            d.dispose();
        }

        DebounceTask dt = new DebounceTask(t, idx, this);

        // The compare-and-set installs the new task only if the slot still holds what was read. If
        // the slot changed to something else, such as the disposed marker, the loop ends without
        // scheduling. replace stores the scheduled handle in the task so it can be cancelled
        // later.
        do {
            if (debounceTask.compareAndSet(d, dt)) {
                DisposableHelper.replace(dt, worker.schedule(dt, timeout, unit));
                return;
            }
        } while (debounceTask.get() == d);
    }

    @Override
    public final void onError(Throwable t) {
        // After termination, a late error goes to the global handler instead of downstream.
        if (done) {
            Plugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
        worker.dispose();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;

        Disposable2 d = (Disposable2)debounceTask.get();
        // If the slot holds the disposed marker, neither the flush nor the completion is sent.
        // Otherwise the pending task runs synchronously, so the last value reaches downstream
        // before onComplete.
        if (d != DisposableHelper.DISPOSED) {
            DebounceTask dt = (DebounceTask) d;
            if (dt != null) {
                dt.run();
            }

            downstream.onComplete();
            worker.dispose();
        }
    }


    @Override
    public final void dispose() {
        upstream.dispose();
        worker.dispose();
    }
}
