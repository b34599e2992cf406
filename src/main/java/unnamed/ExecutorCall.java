package unnamed;

import java.util.concurrent.Executor;

/**
 * A call whose callbacks run on an executor (Retrofit's executor call adapter): the call and the
 * executor its callbacks are handed to.
 */
public final class ExecutorCall implements JsonValueReader {
    public final Executor callbackExecutor;
    public final JsonValueReader delegate;

    public ExecutorCall(Executor callbackExecutor, JsonValueReader delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    /** Runs a callback on the executor. */
    public void deliver(Runnable callback) {
        this.callbackExecutor.execute(callback);
    }
}
