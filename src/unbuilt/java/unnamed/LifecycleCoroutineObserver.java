/*
 * Ties a coroutine scope to a lifecycle. The scope's context is cancelled once the lifecycle
 * reaches DESTROYED, either at construction or on a later state change.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
public final class LifecycleCoroutineObserver implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleCoroutineObserver(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        if (coroutineContext==null) {
            throw new NullPointerException();
        }
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            RandomUtils.cancelScope(coroutineContext, null);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // DESTROYED is the lowest state, so this holds only once the lifecycle is destroyed. The
        // observer detaches before cancelling, so it gets no further events.
        if (this.lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            RandomUtils.cancelScope(this.coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
