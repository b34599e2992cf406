package unnamed;

/**
 * Tells one listener of a ListenerDispatcher a DRM event, on the listener's handler: kind 0 keys
 * loaded, 1 keys restored, 2 keys removed, 3 session released.
 */
public final class EventRunnable implements Runnable {
    public final ListenerDispatcher dispatcher;
    public final DrmEventListener listener;
    public final int kind;

    public EventRunnable(ListenerDispatcher dispatcher, DrmEventListener listener, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        int windowIndex = dispatcher.priority;
        MediaPeriodRef periodId = dispatcher.owner;
        switch (kind) {
            case 0:
                listener.onDrmKeysLoaded(windowIndex, periodId);
                break;
            case 1:
                listener.onDrmKeysRestored(windowIndex, periodId);
                break;
            case 2:
                listener.onDrmKeysRemoved(windowIndex, periodId);
                break;
            default:
                listener.onDrmSessionReleased(windowIndex, periodId);
                break;
        }
    }
}
