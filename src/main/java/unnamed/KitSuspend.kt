package unnamed

import kotlinx.coroutines.CoroutineScope

/** The follow-up that a form's successful request starts in its view model's scope (DispatchingSuspendLambda kind 23). */
class KitSuspend(
    private val viewModel: ViewModelState,
    private val input: String?,
    private val outcome: String?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.afterSubmit(input, outcome)
    }
}
