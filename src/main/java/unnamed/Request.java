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

    // The role of a request that a holder starts one at a time (ComponentHolder2): where it comes
    // from, the looper it was started on, the handler its start message goes to, and how it
    // failed (code 1 the listeners are told, 3 they are not).
    public LoopSource source;
    public LoopInfo loopInfo;
    public android.os.Handler handler;
    public int failureCode;
    public Exception failure;
    // The type role (ComponentAdapter.findHandler): the type whose handlers are looked up.
    public TypeNode node;

    public void fail(int code, Exception e) {
        this.failureCode = code;
        this.failure = e;
        this.state = 3;
    }

    public TypeNode getNode() {
        return this.node;
    }
}
