package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The profile edit page's refresh after an update, launched in its view model's scope (kind 4). */
class RefreshLambda(
    private val viewModel: EditProfileViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val run: suspend () -> Any? = { viewModel.refresh() }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
