package unnamed

import ist.giloo.android.data.model.response.v2.HttpResult
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The email sign-up page's view model: whether a sign-up is on its way, the form fields' errors
 * (InvalidInputState when the backend refused the email or the password), and each sign-up that
 * ended logged in. The sign-up state machine (ResumableTask kind 10) drives it.
 */
class RegisterViewModel : BaseViewModel() {
    @JvmField
    val loading = MutableStateFlow(false)

    @JvmField
    val emailError = MutableStateFlow<Any?>(null)

    @JvmField
    val passwordError = MutableStateFlow<Any?>(null)

    /** The method of each sign-up that ended logged in. */
    @JvmField
    val registered = MutableSharedFlow<LoginMethod>(extraBufferCapacity = 1)

    /**
     * The older sign-up page's request (ClickHandler): the page (a UiCommand__Controller), the
     * backend service that it registers with, and the running requests.
     */
    @JvmField
    var view: Any? = null

    @JvmField
    var api: Any? = null

    @JvmField
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
    }

    /** Where the sign-up keeps the backend's token and its method: the app's session. */
    val authStore: AuthRepository
        get() = AppDataSource.getInstance().sessionStore

    val userApi: UserApi
        get() = AppDataSource.getInstance().serverSettings.get(UserApi::class.java)

    /** Runs a backend call; a network failure becomes a failed result with its message. */
    suspend fun <T> safeApiCall(call: suspend () -> HttpResult<T>): HttpResult<T> =
        try {
            call()
        } catch (e: IOException) {
            HttpResult<T>("FAIL", e.message, null, null)
        }

    /** [safeApiCall] in the compiled form (the call as a compiled suspend lambda, then the continuation). */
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
