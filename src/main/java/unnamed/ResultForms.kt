package unnamed

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** kotlin.Result's throwOnFailure under the helper name that the gate jobs call. */
fun CommonUtils.throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)

/** The state check failure that a state machine resumed before its start raises. */
fun StateErrors.throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

/** A flow's first value in the compiled form (continuation last; the value or COROUTINE_SUSPENDED). */
fun FlowUtils.first(flow: Flow<*>, continuation: Continuation<*>): Any? = firstValue(flow, continuation)
