package unnamed

import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.Continuation

/** The request of the signed-in member, as a current-user loader runs it. */
class UserRequestBlock(
    private val loader: CurrentUserLoader,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> HttpResult<*> {
    override suspend fun invoke(): HttpResult<*> = loader.userApi.getCurrentUser()
}
