package unnamed;


import kotlinx.coroutines.CoroutineScope;
public final class LifecycleCoroutineObserver implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineScope3 coroutineContext;

    public LifecycleCoroutineObserver(Lifecycle lifecycle, CoroutineScope3 coroutineContext) {
        if (coroutineContext==null) {
            throw new NullPointerException();
        }
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A lifecycle that is already destroyed cancels the scope at once, because no later event
        // would.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            RandomUtils.cancelScope(coroutineContext, null);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // The observer removes itself before cancelling, so the cancel runs once.
        if (this.lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            RandomUtils.cancelScope(this.coroutineContext, null);
        }
    }

    @Override
    public final CoroutineScope3 getCoroutineContext() {
        return this.coroutineContext;
    }
}
