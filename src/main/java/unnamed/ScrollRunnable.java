package unnamed;

/**
 * What a delayed reconnect task carries: the connection manager it reconnects (payload).
 */
public final class ScrollRunnable {
    public final Object payload;

    public ScrollRunnable(Object payload) {
        this.payload = payload;
    }
}
