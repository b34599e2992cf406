/*
 * Suspendable job that waits for the first value of the repository's enabled source and, if it is
 * true, requests a purchase-history check; a successful HttpResult then launches a refresh in the
 * repository's scope. step records the resume point: 0 is the first entry, 1 is after the enabled
 * check, and 2 is after the request. Any other value logs an error and returns null. invoke builds
 * a fresh copy through create, so each run starts at step 0.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.HttpResult

class SyncRecordSuspend(
    @JvmField val repository: PlaylistRepository,
    @JvmField val query: String,
    @JvmField val locale: String,
    @JvmField val since: Long,
    @JvmField val cursor: String,
    completion: ContinuationRef?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    @JvmField
    var step: Int = 0

    fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        return SyncRecordSuspend(repository, query, locale, since, cursor, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as ContinuationRef?) as SyncRecordSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val done = Unit
        val repository = this.repository
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (step == 2) {
            Results.throwOnFailure(outcome)
        } else {
            if (step == 1) {
                Results.throwOnFailure(outcome)
            } else if (step == 0) {
                Results.throwOnFailure(outcome)
                val source = repository.enabledSource
                step = 1
                outcome = Flows.first(source, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A false enabled value ends the job without making a request.
            if (!(outcome as Boolean)) {
                return done
            }
            val checkHistory = GooglePurchaseHistoryCheck(repository, query, locale, since, cursor, null)
            step = 2
            outcome = repository.request(checkHistory, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Only a successful result triggers the refresh; failures end the job silently.
        if ((outcome as HttpResult<*>).isSuccess()) {
            CoroutineLauncher.launch(Scopes.of(repository), null, SyncRefresh(1, null, repository), 3)
        }
        return done
    }
}
