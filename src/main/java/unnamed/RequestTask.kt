package unnamed

import ist.giloo.android.data.model.bean.Author
import ist.giloo.android.data.model.request.ForgotPasswordRequest
import ist.giloo.android.data.model.request.UserIdRequest
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.Continuation

/**
 * A member call that a view model runs through its guarded request, chosen by [kind]: 2 asks
 * whether the signed-in member follows an episode's author; 4 asks the backend to mail a new
 * password to an address (a "not found" answer means that no member has it).
 */
class RequestTask(
    private val owner: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> HttpResult<*> {
    override suspend fun invoke(): HttpResult<*> {
        val users = AppDataSource.getInstance().serverSettings.get(UserApi::class.java)
        return when (kind) {
            2 -> users.isUserFollowed(UserIdRequest((value as Author).id))
            else -> users.forgotPassword(ForgotPasswordRequest(value as String))
        }
    }
}
