/*
 * Syncs strings for a name under a time limit through StringFetchBlock and returns its outcome.
 * Only a retryable failure also persists the failure value for each key the block recorded.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class StringSyncRepository(
    @JvmField val remoteService: Renderer,
    @JvmField val stringCache: ApiCallbackHandler,
    @JvmField val saver: EventRouter,
) : StringSource {

    override suspend fun syncStrings(name: String, timeout: Long): Outcome<List<String>> {
        val scope = CoroutineScopes.scopeFor(coroutineContext + EventTracker.dispatcher())

        // Filled by the fetch block with the keys that were requested
        val pendingKeys = OutcomeHolder()
        // Starts empty, so the loop below does nothing if the block records no keys.
        pendingKeys.value = emptyList<String>()

        val result = Timeouts.runWithin(
            TimeLimits.of(timeout),
            StringFetchBlock(this, name, pendingKeys, scope, timeout, null)
        ) as Outcome<List<String>>?

        val outcome = result ?: Failure(EmptyResult())

        // Successes and non-retryable failures return here without touching saver.
        if (outcome !is Failure || outcome.value !is RetryableFailure) {
            return outcome
        }

        // Store the failure for every requested key
        for (cacheKey in pendingKeys.value as Iterable<*>) {
            val key = cacheKey as String
            saver.persist(key, (outcome.value as ThrowableResult).value())
        }

        return outcome
    }
}
