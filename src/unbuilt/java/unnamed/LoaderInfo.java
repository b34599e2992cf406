/*
 * Loader that registers itself as its LoaderController's only listener and mirrors its lifecycle
 * into that controller's flags. onStart marks the controller running, clears paused and pending,
 * drains its semaphore and resets it; onStop clears running. A source and sink can be parked in
 * pendingSource and pendingSink and started later by resumePending, and onReset drops them.
 */
package unnamed;

public final class LoaderInfo extends AbstractLoader {
    public final LoaderController controller;

    public PendingSource pendingSource;

    public DelegatingSink pendingSink;

    public LoaderInfo(LoaderController controller) {
        this.controller = controller;
        // One listener per controller: a second LoaderInfo on the same controller logs and throws
        // instead of replacing the first.
        if (this.controller.listener != null) {
            Logger2.log("There is already a listener registered");
            throw null;
        } else {
            this.controller.listener = this;
        }
    }

    @Override
    public final void onStart() {
        this.controller.running = true;
        this.controller.paused = false;
        this.controller.pending = false;
        // Drops any leftover permits, so the permit count starts at zero for this run.
        this.controller.semaphore.drainPermits();
        this.controller.reset();
    }

    @Override
    public final void onStop() {
        this.controller.running = false;
    }

    @Override
    public final void onReset(DataObserver observer) {
        super.onReset(observer);
        this.pendingSource = null;
        this.pendingSink = null;
    }

    public final void resumePending() {
        PendingSource pendingSource = this.pendingSource;
        DelegatingSink pendingSink = this.pendingSink;
        if (pendingSource != null && pendingSink != null) {
            // Calls the parent onReset, not this class's override, so the pending fields are not
            // cleared before start reads them.
            super.onReset(pendingSink);
            this.start(pendingSource, pendingSink);
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #0");
        sb.append(" : ");
        Class<?> controllerClass = this.controller.getClass();
        sb.append(controllerClass.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(controllerClass)));
        sb.append("}}");
        return sb.toString();
    }
}
