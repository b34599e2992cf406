package unnamed;

/**
 * A task's request that a listener dispatcher hands to its listener on the listener's executor.
 */
public final class RequestEvent {
    public final Object request;

    public RequestEvent(Object request) {
        this.request = request;
    }
}
