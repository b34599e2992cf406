/*
 * Wraps another resource and forwards its class, value and size to it, while allowing recycling to
 * be held back. recycle() on a locked wrapper only records the request, and unlock() later carries
 * it out. Once it is recycled, the wrapped resource is dropped and the wrapper goes back to the
 * shared POOL. Both methods are synchronized, and both first check through stateTracker that the
 * wrapper has not been released.
 */
package unnamed;

public final class PooledResource implements Resource, Poolable {
    /**
     * Shared by every instance; wrappers are released back into it once recycled.
     */
    public static final DataSource POOL = FilledIconBorderCache.createPool(20, new PoolFactory(20));
    public Resource wrapped;
    public final ReleaseGuard stateTracker = new ReleaseGuard();
    /**
     * While true, recycle() holds off recycling the wrapped resource.
     */
    public boolean isLocked;
    /**
     * Set by every call to recycle(); unlock() reads it to run a recycle that was held back.
     */
    public boolean pendingRecycle;

    @Override // unnamed.Resource
    public final Class getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    @Override // unnamed.Resource
    public final Object get() {
        return this.wrapped.get();
    }

    @Override // unnamed.Resource
    public final int getSize() {
        return this.wrapped.getSize();
    }

    @Override // unnamed.Resource
    public final synchronized void recycle() {
        this.stateTracker.checkNotReleased();
        this.pendingRecycle = true;
        if (!this.isLocked) {
            // The wrapped resource is recycled before the reference is cleared and the wrapper is
            // returned, so a wrapper taken again from the pool does not point at the old resource.
            this.wrapped.recycle();
            this.wrapped = null;
            POOL.release(this);
        }
    }

    @Override // unnamed.Poolable
    public final ReleaseGuard getStateTracker() {
        return this.stateTracker;
    }

    public final synchronized void unlock() {
        this.stateTracker.checkNotReleased();
        if (!this.isLocked) {
            // Unlocking twice is treated as an error rather than ignored.
            throw new IllegalStateException("Already unlocked");
        }
        this.isLocked = false;
        if (this.pendingRecycle) {
            // Runs the held-back recycle; isLocked is already false, so it goes straight through
            // to the pool, and the reentrant lock lets this synchronized call proceed on the same
            // thread.
            recycle();
        }
    }


}
