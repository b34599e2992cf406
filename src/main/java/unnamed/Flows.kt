package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlin.coroutines.Continuation

/** kotlinx.coroutines' flow operators in the compiled form that the merged state machines call. */
object Flows {
    @JvmStatic
    fun distinct(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    @JvmStatic
    fun buffer(flow: Flow<*>, capacity: Int): Flow<Any?> = (flow as Flow<Any?>).buffer(capacity)

    /** mapLatest with the transform as a compiled suspend lambda (value, continuation). */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun mapLatest(flow: Flow<*>, transform: Any?): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        val body = transform as suspend (Any?) -> Any?
        return (flow as Flow<Any?>).mapLatest { body(it) }
    }

    /** The first value that the predicate (a compiled suspend lambda) accepts; continuation last. */
    @JvmStatic
    fun first(flow: Flow<*>, predicate: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        @Suppress("UNCHECKED_CAST")
        val test = predicate as suspend (Any?) -> Boolean
        (flow as Flow<Any?>).first { test(it) }
    }

    /** The first value; continuation last. */
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? = callSuspend(continuation) { flow.first() }
}
