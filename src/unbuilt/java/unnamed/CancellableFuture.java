/*
 * Ties a future to a JsonValueReader job, so that an interrupting cancel also cancels the job; the
 * future's own cancellation runs in either case.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Calls {@link JsonValueReader#cancel()} when {@link CompletableFuture#cancel(boolean)} is called
 * with mayInterruptIfRunning = true.
 */
public final class CancellableFuture extends CompletableFuture<Object> {
    public final JsonValueReader job;

    public CancellableFuture(JsonValueReader job) {
        this.job = job;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if(mayInterruptIfRunning) {
            job.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
