package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What a request lambda needs of the view model that runs it: the backend call guarded by
 * safeApiCall (compiled form: the call as a compiled suspend lambda, then the continuation), the
 * stream of connection events, the preference store that a refused session clears, and the
 * session that it ends.
 */
interface ApiRequestHandler {
    val events: MutableSharedFlow<Any?>
    val preferenceStore: Any?
    val sessionHandler: SessionStore

    fun safeApiCall(call: SingleArgFunction, continuation: Continuation<*>): Any?
}
