package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** One request of a RequestQueue: whether it was cancelled, and its state (3 once finished). */
public final class Request {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final RequestQueue queue;
    public int state;

    public Request(RequestQueue queue) {
        this.queue = queue;
    }
}
