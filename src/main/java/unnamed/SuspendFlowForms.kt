package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** kotlinx's first() in the compiled form (the continuation last), as SuspendBlock case 8 calls it on FlowOps. */
fun FlowOps.awaitFirst(flow: Flow<*>, continuation: Continuation<*>): Any? = callSuspend(continuation) { flow.first() }
