package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' coroutineScope and Compose's frame clock of a context, as the merged state machines call them. */
object CoroutineHelpers {
    /** coroutineScope in the compiled form (the block as a compiled lambda, then the continuation). */
    @JvmStatic
    fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? = Scopes.coroutineScope(block, continuation)

    /** The context's frame clock; a context without one fails. */
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
}

/** A frame clock's withFrameNanos in the compiled form (the frame callback, then the continuation). */
fun MonotonicFrameClock.withFrameNanos(onFrame: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) {
        @Suppress("UNCHECKED_CAST")
        withFrameNanos(onFrame as (Long) -> Any?)
    }
