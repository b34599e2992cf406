package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava's subscribeOn for a single value: run on the scheduler, it subscribes the source there and
 * passes its answer on; slot holds the scheduled task, so disposing this also cancels it.
 */
public final class BackgroundSubscription extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable, Runnable {
    public final SingleObserver<Object> downstream;
    public final SingleSource<Object> source;
    public final SequentialDisposable slot = new SequentialDisposable();

    public BackgroundSubscription(SingleObserver<Object> downstream, SingleSource<Object> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        slot.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
