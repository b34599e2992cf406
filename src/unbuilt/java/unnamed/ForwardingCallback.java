/*
 * Both completion and cancellation end the wrapped scope handle, while errors are ignored.
 */
package unnamed;

/**
 * Forwards completion callbacks to a wrapped {@link ScopeHandle}.
 */
public final class ForwardingCallback implements ScriptCallbacks {

    public final ScopeHandle delegate;

    public ForwardingCallback(ScopeHandle delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void onComplete() {
        // A Finishable delegate is finished directly; any other delegate is cancelled through
        // CoroutineScopes with a new CancelSignal(1).
        if (delegate instanceof Finishable) {
            ((Finishable) delegate).finish();
        } else {
            CoroutineScopes.cancel(delegate, new CancelSignal(1));
        }
    }

    @Override
    public final void onCancel() {
        // Cancellation takes exactly the same path as completion.
        if (delegate instanceof Finishable) {
            ((Finishable) delegate).finish();
        } else {
            CoroutineScopes.cancel(delegate, new CancelSignal(1));
        }
    }

    @Override
    public final void onError() {
        // no-op
    }
}
