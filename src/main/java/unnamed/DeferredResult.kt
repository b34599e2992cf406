package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * A value that a write's caller waits for until the store's consumer completes it
 * (kotlinx.coroutines' CompletableDeferred in the form the write lambdas use).
 */
class DeferredResult(active: Boolean) {
    private var deferred: CompletableDeferred<Any?> = CompletableDeferred()

    /** Makes the wait a child of [parent] (none when null). */
    fun initParent(parent: Job?) {
        if (parent != null) deferred = CompletableDeferred(parent)
    }

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun completeExceptionally(error: Throwable): Boolean = deferred.completeExceptionally(error)

    fun await(continuation: Continuation<*>): Any? = deferred.await(continuation)
}
