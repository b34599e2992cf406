/*
 * Runs a wrapped callback at most once: invokeOnce uses the static field updater to
 * compare-and-set the volatile flag from 0 to 1, and only the caller that wins that swap passes
 * its throwable on, even under concurrent calls; isActive always reports true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CompletionHandlerBase {
    private volatile int _invoked$volatile;
    public final ComposeCallbackAdapter handler;

    public InvokeOnceHandler(ComposeCallbackAdapter handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void invokeOnce(Throwable th) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
}
