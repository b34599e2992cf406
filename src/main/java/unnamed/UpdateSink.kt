package unnamed

import kotlin.coroutines.Continuation

/**
 * Where the queued updates of ResumableTask kind 11 go, one at a time: the update's key and a
 * one-element list holding it, in the compiled form (continuation last; the result or
 * COROUTINE_SUSPENDED).
 */
interface UpdateSink {
    fun apply(key: Any?, updates: List<*>, continuation: Continuation<*>): Any?
}
