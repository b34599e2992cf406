/*
 * Passes every Observer signal unchanged to a downstream observer and keeps the upstream
 * Disposable so it can be cancelled. The object is itself an AtomicReference that acts as a second
 * disposable slot. dispose clears both slots, while isDisposed reads only this object's own slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObserverWrapper extends AtomicReference implements Observer, Disposable {
    private static final long serialVersionUID = 8094547886072529208L;
    public final Observer downstream;
    public final AtomicReference upstream;

    public ObserverWrapper(final Observer observer) {
        this.downstream = observer;
        this.upstream = new AtomicReference();
    }

    @Override
	public final void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this);
    }

    @Override
	public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
	public final void onError(final Throwable t) {
        this.downstream.onError(t);
    }

    @Override
	public final void onNext(final Object o) {
        this.downstream.onNext(o);
    }

    @Override
	public final void onSubscribe(final Disposable disposable) {
        // setOnce accepts only the first Disposable; a later one is disposed and reported by
        // RxJava, and one that arrives after dispose is disposed at once.
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    /** Disposed once dispose ran (RxJava's Disposable). */
    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
