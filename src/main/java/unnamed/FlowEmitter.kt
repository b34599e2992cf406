package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A state flow with its emit in the compiled form the merged suspend lambdas call (value, continuation). */
class FlowEmitter<T>(@JvmField val flow: MutableStateFlow<T>) {
    @Suppress("UNCHECKED_CAST")
    fun emit(value: T, continuation: Continuation<*>): Any? {
        val run: suspend () -> Any? = { flow.emit(value) }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
