/*
 * Holds the current disposable as its atomic value, stores the arriving value or error in fields,
 * then schedules itself; run, on the scheduler's thread, hands the stored outcome downstream.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava's observeOn for a single value: the value or error that arrives is handed to the
 * downstream observer on the given scheduler (the main thread for the voucher scanner).
 */
public final class MainThreadObserver extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable, Runnable {
    public final SingleObserver<Object> downstream;
    public final Scheduler scheduler;
    public Object value;
    public Throwable error;

    public MainThreadObserver(SingleObserver<Object> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first upstream disposable is accepted, and only then does downstream get this
        // observer, so its dispose reaches upstream or the scheduled task.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
        // The scheduled task takes the upstream disposable's place, so dispose from now on cancels
        // the pending delivery.
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        // The error is checked first; value goes downstream only when no error was stored.
        Throwable e = error;
        if (e != null) {
            downstream.onError(e);
        } else {
            downstream.onSuccess(value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Reads whichever disposable is current: upstream's, or the scheduled task's.
        return DisposableHelper.isDisposed(get());
    }
}
