/*
 * Forwards a stored index to the listener of the owner's source host. A kind of 0 calls onPrimary,
 * and any other kind calls onSecondary. If the listener is null, nothing is called.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
	public final CallbackOwner owner;
	public final int index;

	public CallbackRunnable(CallbackOwner owner, int index, int kind) {
        this.kind = kind;
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void run() {
        switch (this.kind) {
            case 0:
                var srcListener = ((ListenerHost)((f02)this.owner.source).host).listener;
                if (srcListener != null) {
                    srcListener.onPrimary(this.index);
                }
                return;
            default:
                srcListener = ((ListenerHost)((f02)this.owner.source).host).listener;
                if (srcListener != null) {
                    srcListener.onSecondary(this.index);
                }
        }
    }
}
