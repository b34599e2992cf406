package unnamed

import androidx.lifecycle.ViewModel
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A two-text form's view model in the compiled forms that DispatchingSuspendLambda kind 23 uses:
 * [loading] is told around the request, [safeApiCall] runs the request (FormRequest) and turns a
 * transport failure into a failed result, and a success starts [afterSubmit] (KitSuspend). The
 * form's page gives the request and the follow-up.
 */
abstract class ViewModelState : ViewModel() {
    /** Whether a request is under way. */
    @JvmField
    val loading = FlowEmitter(MutableStateFlow(false))

    /** Sends the form's two texts. */
    abstract suspend fun submit(input: String?, outcome: String?): HttpResult<*>

    /** What follows a successful request. */
    abstract suspend fun afterSubmit(input: String?, outcome: String?)

    /**
     * The request in the compiled form (a suspend lambda invoked with a continuation), then the
     * caller's continuation; a transport failure comes back as a failed result.
     */
    fun safeApiCall(call: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val compiled = call as (Continuation<Any?>) -> Any?
        val run: suspend () -> Any? = {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { compiled(it) }
            } catch (e: java.io.IOException) {
                HttpResult<Any?>("FAIL", e.message, null, null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
