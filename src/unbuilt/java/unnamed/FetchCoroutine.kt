/*
 * Runs the user-profile request as a hand-written suspend-lambda state machine, with label 0 as
 * the first entry and label 1 as the resume point.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspending request for the user profile through the view model's service
class FetchCoroutine(val viewModel: HomeViewModel, completion: Continuation<Unit>?) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            Utils.throwOnFailure(result)
            return result
        }
        Utils.throwOnFailure(result)
        val service = viewModel.service
        // The label is set before the call, so a resume after suspension enters the label-1 branch
        // and returns the delivered profile.
        label = 1
        val profile = (service as ServiceImpl).api.getUserProfile(this)
        return if (profile === suspended) suspended else profile
    }

    fun create(completion: Continuation<*>?): Continuation<*> {
        return FetchCoroutine(viewModel, completion as Continuation<Unit>?)
    }

    /**
     * Each invoke builds a fresh instance at label 0, so the lambda can be started more than once.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>?) as FetchCoroutine).invokeSuspend(Unit)
    }
}
