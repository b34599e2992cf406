package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The search page's view model as its device-token sync sees it: the user endpoints
 * ([releaseSource]), whether syncing is allowed ([syncEnabled]: a member is signed in) and the
 * run of one backend request ([executeRequest], compiled form).
 */
open class SessionTaskLauncher(
    @JvmField val releaseSource: ReleaseSource,
    private val session: SessionStore,
) : BaseViewModel() {
    val syncEnabled: Flow<Boolean> = flow { emit(session.isLoggedIn) }

    /**
     * Runs one request given as a suspend call; a failed connection gives null. Compiled form:
     * the request, then the caller's continuation; the result or COROUTINE_SUSPENDED is returned.
     */
    fun executeRequest(request: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        @Suppress("UNCHECKED_CAST")
        val call = request as suspend () -> Any?
        try {
            call()
        } catch (e: IOException) {
            null
        }
    }
}
