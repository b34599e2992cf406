package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that forwards every event downstream and holds the upstream disposable for later
 * disposal.
 */
public final class ObserverWrapper extends AtomicReference implements EventObserver, Disposable2 {
    private static final long serialVersionUID = 8094547886072529208L;
    public final EventObserver downstream;
    public final AtomicReference upstream;

    public ObserverWrapper(final EventObserver observer) {
        this.downstream = observer;
        this.upstream = new AtomicReference();
    }

    @Override
	public final void dispose() {
        // Both the upstream reference and this wrapper's own reference are disposed.
        DisposableUtils.disposeReference(this.upstream);
        DisposableUtils.disposeReference(this);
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
	public final void onSubscribe(final Disposable2 disposable) {
        // The upstream can be set only once; a second subscription is handled by setOnceReference
        // rather than overwriting the first.
        DisposableUtils.setOnceReference(this.upstream, disposable);
    }
}
