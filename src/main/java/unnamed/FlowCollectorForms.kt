package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The thread context elements of a context, as the undispatched collectors keep them. */
fun threadElementsOf(context: CoroutineContext): Any = FlowInternals.threadContextElements(context)

/** Emits the last value that a limited flow takes, then ends the flow on behalf of [owner]. */
suspend fun emitAndAbort(collector: FlowCollector<Any?>, value: Any?, owner: Any?): Nothing {
    collector.emit(value)
    throw FlowInternals.abortFlow(owner!!)
}

/** Runs [block] (a compiled suspend lambda of the value) in [context] without dispatching. */
suspend fun runInContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        FlowInternals.withContextUndispatched(context, value, countOrElement, block as Function2<*, *, *>, continuation)
    }
