package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' first { predicate } in its compiled form (the predicate a compiled suspend lambda). */
object FlowWaits {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun awaitFirst(flow: Flow<*>, predicate: Any?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { flow.first { (predicate as suspend (Any?) -> Boolean)(it) } }
}
