package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model that looks a value up on the backend: it tells [loading] around the call, runs it
 * through [request] (its safeApiCall in compiled form) and keeps the outcome in [status].
 */
interface LookupViewModel {
    val status: MutableStateFlow<Any?>
    val loading: MutableSharedFlow<Any?>

    fun request(call: Any?, continuation: Continuation<*>): Any?
}
