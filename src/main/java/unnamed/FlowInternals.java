package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * kotlinx.coroutines' flow internals that the app's flow pieces call: Kotlin keeps them internal
 * to Kotlin callers, so the Kotlin files reach them through this class.
 */
public final class FlowInternals {
    private FlowInternals() {
    }

    /** The thread context elements of a context, counted once for later context switches. */
    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    /** The exception that ends a flow early on behalf of its owner (take, first). */
    public static Throwable abortFlow(Object owner) {
        return new AbortFlowException(owner);
    }

    /** Runs the block with the value in the context without dispatching (the compiled form). */
    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }

    /** A cancellable continuation that resumes the delegate in the given resume mode. */
    public static CancellableContinuation newCancellable(Continuation delegate, int resumeMode) {
        return new CancellableContinuationImpl(delegate, resumeMode);
    }

    /** Ties a cancellable continuation to its coroutine's job. */
    public static void initCancellability(CancellableContinuation continuation) {
        continuation.initCancellability();
    }

    /** The value the continuation was resumed with, or COROUTINE_SUSPENDED while it waits. */
    public static Object resultOf(CancellableContinuation continuation) {
        return ((CancellableContinuationImpl) continuation).getResult();
    }
}
