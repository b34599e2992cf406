package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * One update of a persistent store's data, run under its lock (a compiled suspend lambda, invoked
 * with the continuation): the transform runs on the current data in the caller's context, and a
 * changed value is stored as the next version. The value it stored (or kept) is the result.
 */
class UpdateTask(
    @JvmField val store: PersistentStore,
    @JvmField val callerContext: CoroutineContext,
    @JvmField val transform: Function2<Any?, Any?, Any?>?,
    @JvmField val completion: Continuation<*>?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = callSuspend(continuation as Continuation<*>) {
        val current = store.stateHolder.current() as StoreData
        val updated = withContext(callerContext) { (transform as suspend (Any?) -> Any?)(current.value) }
        if (updated != current.value) {
            store.stateHolder.set(StoreData(updated, updated.hashCode(), current.version + 1))
        }
        updated
    }
}
