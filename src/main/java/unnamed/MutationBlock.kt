package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

/**
 * A gesture's block run under the controller's lock at [priority] (a compiled suspend lambda of
 * the coroutine scope): a block of higher or equal priority cancels the running one.
 */
class MutationBlock(
    @JvmField val priority: MutatePriority?,
    @JvmField val lock: MutationLock,
    @JvmField val block: Any?,
    @JvmField val scope: ActionScope?,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) {
            lock.mutate(priority ?: MutatePriority.Default) { (block as suspend (Any?) -> Any?)(scope) }
        }
}
