package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' flow terminals in the compiled form (the continuation passed last). */
object FlowUtils {
    /** The first value that the flow emits. */
    @JvmStatic
    fun firstValue(flow: Flow<*>, continuation: Continuation<*>): Any? = callSuspend(continuation) { flow.first() }
}
