package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A write queued on a persistent store: the transform of the current data (a compiled suspend
 * lambda), the result its caller waits on, the state the caller saw and the caller's context.
 */
class WriteRequest(
    @JvmField val transform: Function2<Any?, Any?, Any?>?,
    @JvmField val ack: DeferredResult,
    @JvmField val lastState: StoreState,
    @JvmField val callerContext: CoroutineContext,
)
