package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
/**
 * Mutable holder for a callback and a pending continuation.
 */
public final class HandlerHolder {
    public Function1 callback;
    public CancellableContinuation value;
}
