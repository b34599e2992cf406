package unnamed;

/** Tells one listener of a ListenerDispatcher that a DRM session was acquired, with its state (kind 3). */
public final class ProgressRunnable implements Runnable {
    public final ListenerDispatcher dispatcher;
    public final DrmEventListener listener;
    public final int state;
    public final int kind;

    public ProgressRunnable(ListenerDispatcher dispatcher, DrmEventListener listener, int state, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onDrmSessionAcquired(dispatcher.priority, dispatcher.owner);
        listener.onDrmSessionAcquired(dispatcher.priority, dispatcher.owner, state);
    }
}
