package unnamed;

/**
 * A request repeated at a fixed interval: each tick hands payload to client, which reposts on its handler.
 */
public abstract class PeriodicRequest {
    public final Client client;
    public final Object payload;
    public final long intervalMillis;

    protected PeriodicRequest(Client client, Object payload, long intervalMillis) {
        this.client = client;
        this.payload = payload;
        this.intervalMillis = intervalMillis;
    }

    /** What a periodic request ticks: it handles each tick on its handler's thread. */
    public abstract static class Client {
        public final android.os.Handler handler;

        protected Client(android.os.Handler handler) {
            this.handler = handler;
        }

        public abstract void handleTick(Object payload);
    }
}
