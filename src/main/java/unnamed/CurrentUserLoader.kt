package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model that reloads the signed-in member from the backend: it tells [loading] around the
 * call, runs the call through [request] (its safeApiCall, in compiled form: the call as a
 * compiled suspend lambda, then the continuation), saves the member in its store and marks
 * [started].
 */
interface CurrentUserLoader {
    val loading: MutableSharedFlow<Any?>
    val userApi: UserApi
    val userStore: Any?
    val store: Any? get() = userStore
    val started: MutableStateFlow<Boolean>

    fun request(call: Any?, continuation: Continuation<*>): Any?
}
