/*
 * Coroutine scope over a fixed context that can be used in try-with-resources; closing it hands
 * that context to RandomUtils.cancel.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CloseableCoroutineScope(CoroutineContext coroutineContext) {
        // Rejects a null context right away with a NullPointerException.
        coroutineContext.getClass();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        RandomUtils.cancel(this.coroutineContext, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
