/*
 * Emits a single 0L to a ValueObserver and then completes it, unless it has been disposed first.
 * As an AtomicReference, it holds its own disposable state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleTickTask extends AtomicReference implements Disposable2, Runnable {
    private static final long serialVersionUID = -2809475196591179431L;
    public final ValueObserver source;

    public SingleTickTask(ValueObserver observer) {
        this.source = observer;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        DisposableState.dispose(this);
    }

    @Override
    public final void run() {
        // A task disposed before it runs emits nothing and never completes.
        if (get() != DisposableState.DISPOSED) {
            ValueObserver observer = this.source;
            observer.onNext(0L);
            // The held reference is replaced after onNext and before onComplete.
            lazySet(NoOpDisposable.INSTANCE);
            observer.onComplete();
        }
    }
}
