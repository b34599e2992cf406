package unnamed

import ist.giloo.android.data.model.request.ModifyUserRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The profile edit page's update in the compiled form that EditProfileViewModel.safeApiCall invokes
 * with a continuation: the member's new name and username (kind 0).
 */
class UpdateRequest(
    private val viewModel: EditProfileViewModel,
    private val name: String?,
    private val username: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? {
        val run: suspend () -> Any? = {
            val request = ModifyUserRequest()
            request.setName(name)
            request.setUsername(username)
            viewModel.api.modifyCurrentUser(request)
        }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
