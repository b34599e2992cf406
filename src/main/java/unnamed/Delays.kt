package unnamed

import kotlin.coroutines.Continuation

/** kotlinx.coroutines' delay in its compiled form (the continuation passed last). */
object Delays {
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = callSuspend(continuation) { kotlinx.coroutines.delay(timeMillis) }
}
