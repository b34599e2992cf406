package unnamed

import kotlin.coroutines.Continuation

/**
 * An upstream flow in its compiled collect form (DispatchingSuspendLambda kind 21): collects into
 * the collector with the caller's continuation, and answers COROUTINE_SUSPENDED when it suspends.
 */
fun interface ScopedAction {
    fun invoke(collector: Any?, continuation: Continuation<*>): Any?
}
