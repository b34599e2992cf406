package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serves one request at a time: each call publishes its key together with its continuation in [currentKey]
 * and suspends until that continuation is resumed.
 */
class ExclusiveRunner {

    private val mutex = Mutex()

    private val currentKey = MutableStateFlow<ExclusiveLock?>(null)

    suspend fun runExclusiveByName(name: String) = runExclusive(StringKey(name))

    /**
     * The mutex lets only one caller through at a time; later callers wait until the current
     * continuation is resumed or cancelled.
     */
    suspend fun runExclusive(key: StringKey): Any? = mutex.withLock {
        try {
            suspendCancellableCoroutine<Any?> {
                currentKey.value = ExclusiveLock(key, it)
            }
        } finally {
            // Cleared in finally so a cancelled or finished call never leaves its key published.
            currentKey.value = null
        }
    }
}
