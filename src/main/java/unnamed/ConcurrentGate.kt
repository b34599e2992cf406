package unnamed

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicInteger

class ConcurrentGate(
    name: String
) {

    val counter = Mutex()
    val gate = ActiveCounter()
    /**
     * Casts gate.count to AtomicInteger and fails with ClassCastException if it holds another
     * type.
     */
    val count: Int? get() = (gate.count as AtomicInteger).get()
    val scope = TaggedWrapper(28, ConfigHolder(null, 2, 2))

    /**
     * Suspends until the mutex is free and always unlocks, even when the block throws; the mutex
     * is not reentrant.
     */
    suspend fun <T> withLock(
        block: suspend () -> T
    ): T {
        counter.lock()
        try {
            return block()
        } finally {
            counter.unlock()
        }
    }

    // Runs the block whether or not the lock could be taken; releases it only if it was taken here.
    suspend fun <T> runWhenLocked(
        block: suspend (Boolean) -> T
    ): T {
        // tryLock never suspends; block receives false when another caller holds the lock.
        val wasLocked = counter.tryLock()
        try {
            return block(wasLocked)
        } finally {
            if (wasLocked) counter.unlock()
        }
    }

}
