package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * A cancellable wait in the form that the state machines drive it (kotlinx.coroutines'
 * CancellableContinuationImpl, internal to Kotlin callers): built on the intercepted
 * continuation, resumed with a raw value, [getResult] answers COROUTINE_SUSPENDED until then.
 */
class CancellableWaiter(resumeMode: Int, delegate: Continuation<*>) {
    private val continuation: CancellableContinuation<Any?> =
        @Suppress("UNCHECKED_CAST") (FlowInternals.newCancellable(delegate, resumeMode) as CancellableContinuation<Any?>)

    fun initCancellability() = FlowInternals.initCancellability(continuation)

    fun resumeWith(value: Any?) = continuation.resumeWith(Result.success(value))

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) = continuation.invokeOnCancellation(handler)

    fun cancel(cause: Throwable?): Boolean = continuation.cancel(cause)

    fun getResult(): Any? = FlowInternals.resultOf(continuation)
}
