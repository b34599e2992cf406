package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

/**
 * The sign-in page's view model as its device-token sync sees it: the user endpoints
 * ([provideApiService], also [releaseSource]), whether a member is signed in ([loginReady]) and
 * the run of one backend request ([runRequest]).
 */
open class SocialLoginOwner(
    @JvmField val releaseSource: ReleaseSource,
    private val session: SessionStore,
) : BaseViewModel() {
    val provideApiService: ReleaseSource
        get() = releaseSource

    /** Whether a member is signed in: the device token is sent only for one. */
    val loginReady: Flow<Boolean> = flow { emit(session.isLoggedIn) }

    /**
     * Runs one request given as a compiled suspend lambda (invoked with a continuation); a failed
     * connection gives null.
     */
    suspend fun runRequest(request: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val call = request as suspend () -> Any?
        return try {
            call()
        } catch (e: IOException) {
            null
        }
    }
}
