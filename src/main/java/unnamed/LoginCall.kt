package unnamed

import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.Continuation

/** The email login's backend call, as the login state machine (ResumableTask kind 7) hands it to [LoginViewModel.request]. */
class LoginCall(
    private val viewModel: LoginViewModel,
    private val email: Any?,
    private val password: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> HttpResult<*> {
    override suspend fun invoke(): HttpResult<*> =
        viewModel.userApi.login(LoginRequest(email as String, password as String))
}
