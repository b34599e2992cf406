package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineStarts {
    /**
     * Runs the block at once in the caller's thread with the receiver; returns its value, or
     * COROUTINE_SUSPENDED when it suspends (the scope then resumes the caller).
     */
    @JvmStatic
    fun startUndispatched(scope: ScopedContinuation, receiver: Any?, block: suspend (Any?) -> Unit): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
}
