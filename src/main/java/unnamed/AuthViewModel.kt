package unnamed

import androidx.lifecycle.viewModelScope
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The email login form's view model: logs the user in through the user endpoints, keeps the
 * backend's token and the login method in the session, and reports a refused login as an
 * ErrorEvent with the backend's message.
 */
open class AuthViewModel(
    @JvmField val releaseSource: ReleaseSource,
    private val session: AuthRepository,
) : BaseViewModel() {

    /** Whether a login request is running. */
    @JvmField val loading = MutableStateFlow(false)

    /** The message of the last refused login (null before one and while a new one runs). */
    @JvmField val loginError = MutableStateFlow<String?>(null)

    /** Whether the form's login went through. */
    @JvmField val loggedIn = MutableStateFlow(false)

    /** The login method of each login that went through. */
    @JvmField val loginDone = MutableSharedFlow<LoginMethod>(extraBufferCapacity = 1)

    fun login(email: String, password: String) {
        viewModelScope.launch {
            loading.value = true
            loginError.value = null
            val result = try {
                releaseSource.api.login(LoginRequest(email, password))
            } catch (e: Exception) {
                loading.value = false
                loginError.value = e.message
                state.tryEmit(ErrorEvent(e.message))
                return@launch
            }
            loading.value = false
            val token = result.data?.token
            if (result.isSuccess && token != null) {
                session.saveToken(token)
                session.saveLoginMethod(LoginMethod.EMAIL)
                // The pages read the signed-in user from the app's store: it comes with the current-user call.
                val user = try { releaseSource.api.getCurrentUser().data?.user } catch (e: Exception) { null }
                user?.let { AppDataSource.getInstance()?.apiClient?.saveUser(it) }
                loggedIn.value = true
                loginDone.tryEmit(LoginMethod.EMAIL)
            } else {
                loginError.value = result.message
                state.tryEmit(ErrorEvent(result.message))
            }
        }
    }
}
