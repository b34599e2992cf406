/*
 * Sends one of two user requests chosen by kind: 0 renames the current user through the
 * ToggleViewModel's API, and any other value logs in through the AuthViewModel's API, with first
 * and second as the two fields.
 */
package unnamed

import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.data.model.request.ModifyUserRequest

class UserActionCoroutine(
    private val source: BaseViewModel,
    private val first: String,
    private val second: String,
    private val kind: Int,
) {

    /**
     * source must be the view model type that kind expects; otherwise the cast throws
     * ClassCastException.
     */
    suspend fun run(): Any {
        return when (kind) {
            0 -> {
                ModifyUserRequest().apply {
                    name = first
                    username = second
                }.let { request ->
                    (source as ToggleViewModel).navigator.api.modifyCurrentUser(request)
                }
            }
            else -> {
                LoginRequest(
                    first,
                    second,
                ).let { request ->
                    (source as AuthViewModel).releaseSource.api.login(request)
                }
            }
        }
    }

}
