package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Reloads page [page] of the older playlist view model, in the compiled launch form (the view
 * model, the page, the completion): refreshing is on while the page's request is sent.
 */
class RefreshJob(
    @JvmField val viewModel: FlowStateHolder,
    @JvmField val page: Int,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    suspend fun refresh() {
        viewModel.refreshing.value = true
        try {
            viewModel.requests.emit(page)
        } finally {
            viewModel.refreshing.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
