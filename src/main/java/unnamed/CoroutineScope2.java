package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** A suspended waiter: the continuation to cancel when its job fails (null once cleared). */
public final class CoroutineScope2 {
    public CancellableContinuation continuation;
}
