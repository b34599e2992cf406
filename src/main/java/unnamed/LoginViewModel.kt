package unnamed

import ist.giloo.android.data.model.response.v2.HttpResult
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The login pages' view model (the login options page, LoginSignupFragment, and its email form):
 * whether a login is on its way, the form fields' errors, and the method of a login that succeeded.
 * The pages of one login screen share it through their activity.
 */
class LoginViewModel : BaseViewModel() {
    @JvmField
    val loading = MutableStateFlow(false)

    /** The email field's error: a message, or InvalidInputState when the backend refused the email. */
    @JvmField
    val emailError = MutableStateFlow<Any?>(null)

    /** The password field's error, as [emailError]. */
    @JvmField
    val passwordError = MutableStateFlow<Any?>(null)

    /** The method of each login that succeeded. */
    @JvmField
    val loggedIn = MutableSharedFlow<LoginMethod>(extraBufferCapacity = 1)

    /** Where a login keeps the backend's token and its method: the app's session. */
    val authStore: AuthRepository
        get() = AppDataSource.getInstance().sessionStore

    /** The user endpoints that the email login calls. */
    val userApi: UserApi
        get() = AppDataSource.getInstance().serverSettings.get(UserApi::class.java)

    /** Runs a backend call; a network failure becomes a failed result with its message. */
    suspend fun <T> safeApiCall(call: suspend () -> HttpResult<T>): HttpResult<T> =
        try {
            call()
        } catch (e: IOException) {
            HttpResult<T>("FAIL", e.message, null, null)
        }

    /**
     * [safeApiCall] in the compiled form that the login state machine calls: the request as a
     * compiled suspend lambda (invoked with a continuation), then the caller's continuation; the
     * result or COROUTINE_SUSPENDED is returned.
     */
    fun request(call: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val compiled = call as (Continuation<Any?>) -> Any?
        val run: suspend () -> Any? = {
            safeApiCall<Any?> {
                @Suppress("UNCHECKED_CAST")
                suspendCoroutineUninterceptedOrReturn<Any?> { compiled(it) } as HttpResult<Any?>
            }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
