package unnamed;

/**
 * Mutable holder for a callback and a pending continuation.
 */
public final class HandlerHolder {
    public Consumer2 callback;
    public CancellableContinuation value;
}
