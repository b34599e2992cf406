package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A form's request in the compiled form that ViewModelState.safeApiCall invokes with a
 * continuation (DispatchingSuspendLambda kind 23): the view model's submit of the two texts.
 */
class FormRequest(
    private val viewModel: ViewModelState,
    private val input: String?,
    private val outcome: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? {
        val run: suspend () -> Any? = { viewModel.submit(input, outcome) }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
