package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The view model of the member's profile edit page (EditProfileFragment): ClickDispatcher kind 9
 * hands it the page's two texts, and DispatchingSuspendLambda kind 9 sends them as the update.
 */
class EditProfileViewModel(application: Application) : AndroidViewModel(application) {
    /** The member's service: the update (UpdateRequest) and the refresh after it. */
    val api: UserApi = ServerSettings.getInstance(application).get(UserApi::class.java)

    /** Whether an update is under way. */
    val loading = FlowEmitter(MutableStateFlow(false))

    /** UpdateFailedState once the backend answered "Failed to update"; null before. */
    val updateState = MutableStateFlow<Any?>(null)

    /** The member as the last refresh loaded it. */
    val profile = MutableStateFlow<User?>(null)

    /** Reloads the member after an update (RefreshLambda); a failed load keeps the last one. */
    suspend fun refresh() {
        val result = try {
            api.getCurrentUser()
        } catch (e: Exception) {
            return
        }
        if (result.isSuccess) profile.value = result.data?.user
    }

    /**
     * The request in the compiled form (a suspend lambda invoked with a continuation), then the
     * caller's continuation; a transport failure comes back as a failed result.
     */
    fun safeApiCall(call: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val compiled = call as (Continuation<Any?>) -> Any?
        val run: suspend () -> Any? = {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { compiled(it) }
            } catch (e: java.io.IOException) {
                HttpResult<Any?>("FAIL", e.message, null, null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
