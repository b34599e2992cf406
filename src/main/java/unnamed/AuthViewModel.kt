package unnamed

import androidx.lifecycle.viewModelScope
import ist.giloo.android.data.model.request.LoginRequest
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

    fun login(email: String, password: String) {
        viewModelScope.launch {
            val result = try {
                releaseSource.api.login(LoginRequest(email, password))
            } catch (e: Exception) {
                state.tryEmit(ErrorEvent(e.message))
                return@launch
            }
            val token = result.data?.token
            if (result.isSuccess && token != null) {
                session.saveToken(token)
                session.saveLoginMethod(LoginMethod.EMAIL)
            } else {
                state.tryEmit(ErrorEvent(result.message))
            }
        }
    }
}
