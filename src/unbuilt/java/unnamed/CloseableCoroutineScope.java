package unnamed;


import kotlinx.coroutines.CoroutineScope;
public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {
    public final CoroutineScope3 coroutineContext;

    public CloseableCoroutineScope(CoroutineScope3 coroutineContext) {
        coroutineContext.getClass();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        RandomUtils.cancel(this.coroutineContext, null);
    }

    @Override
    public final CoroutineScope3 getCoroutineContext() {
        return this.coroutineContext;
    }
}
