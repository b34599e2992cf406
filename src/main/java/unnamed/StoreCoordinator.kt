package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Lets one update of a persistent store run at a time; [lock] runs a compiled suspend lambda under it. */
class StoreCoordinator {
    private val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    fun lock(block: Any?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { mutex.withLock { (block as suspend () -> Any?)() } }
}
