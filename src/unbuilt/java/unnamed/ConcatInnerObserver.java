/*
 * Receives signals from one inner source on behalf of a ConcatParent. Each item only triggers the
 * parent's drain. An error or a completion first disposes the parent's guard and then reports to
 * the parent's downstream observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcatInnerObserver extends AtomicReference<Disposable> implements Observer {

    private static final long serialVersionUID = 3254781284376480842L;
    public final ConcatParent parent;

    public ConcatInnerObserver(ConcatParent parent) {

        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onNext(Object t) {

        this.parent.drain();
    }

    @Override
    public final void onError(Throwable throwable) {
        ConcatParent concatParent = this.parent;
        DisposableHelper.dispose(concatParent.guard);
        Observer observer = concatParent.downstream;
        CompositeError compositeError = concatParent.errors;

        // An error is reported downstream only if addThrowable accepts it; a rejected error goes
        // to Plugins.onError instead.
        if (compositeError.addThrowable(throwable)) {
            // The parent's counter acts as a gate: only the caller that moves it off zero emits
            // the terminated error here.
            if (concatParent.getAndIncrement() == 0) {
                observer.onError(compositeError.terminate());
            }
        } else {
            Plugins.onError(throwable);
        }
    }

    @Override
    public final void onComplete() {

        ConcatParent concatParent = this.parent;
        DisposableHelper.dispose(concatParent.guard);
        CollectionUtils2.complete(concatParent.downstream, concatParent, concatParent.errors);
    }
}
