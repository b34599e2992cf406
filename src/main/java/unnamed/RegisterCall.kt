package unnamed

import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.data.model.request.RegisterRequest
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.Continuation

/**
 * The email sign-up's backend call, as the sign-up state machine (ResumableTask kind 10) hands it
 * to [RegisterViewModel.request]: registers the account and, once it is made, logs it in, so that
 * the result carries the login's token as the state machine reads it. A refused sign-up is
 * answered as it came.
 */
class RegisterCall(
    private val viewModel: RegisterViewModel,
    private val email: Any?,
    private val password: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> HttpResult<*> {
    override suspend fun invoke(): HttpResult<*> {
        val api = viewModel.userApi
        val registered = api.registerUser(RegisterRequest(email as String, password as String))
        if (!registered.isSuccess) {
            return HttpResult<Any?>(registered.status, registered.message, registered.code, null)
        }
        return api.login(LoginRequest(email, password))
    }
}
