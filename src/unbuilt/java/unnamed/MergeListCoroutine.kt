/*
 * Loads cached data, runs each queued action of the request against a shared PendingSource, then
 * clears the queue. It marks the merge done and returns the final value with its hash and the
 * repository's version.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MergeListCoroutine(
    private val repository: CacheRepository,
    private val request: TimeCodeBinding,
) {
    suspend fun run(): SuccessState {
        val mutex = Mutex()
        val doneRef = CacheEntry()
        val resultRef = OutcomeHolder()

        val existing = repository.load(true)
        resultRef.value = existing.data

        val collector = PendingSource(mutex, doneRef, resultRef, repository)

        request.pendingActions?.forEach { action ->
            action(collector)
        }
        request.pendingActions = null

        // Done is set under the same mutex handed to the collector.
        mutex.withLock {
            doneRef.value = true
        }

        val resolved = resultRef.value
        // A null result hashes to 0.
        val hashCode = resolved?.hashCode() ?: 0
        val version = repository.versionCounter().get()
        return SuccessState(resolved, hashCode, version)
    }
}
