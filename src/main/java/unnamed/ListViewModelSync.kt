@file:JvmName("ListViewModelSync")

package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import ist.giloo.android.data.model.request.GetVersionRequest
import ist.giloo.android.data.model.response.v2.GetCurrentUserResponse
import ist.giloo.android.data.model.response.v2.GetVersionResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.flow.Flow

/** An app update that HomeActivity offers: [name] is the dialog's text; a [force]d one can't be put off. */
data class UpdateNotice(@JvmField val name: String, @JvmField val force: Boolean)

/** The client that keeps the signed-in user and the app's preferences. */
val ListViewModel.apiClient: ApiClient
    get() = scope

/** The backend's latest version answer, which the update offer (SyncUserContinuation's last case) watches. */
val ListViewModel.activeWatchlistFlow: Flow<Any?>
    get() = _versionState

/**
 * Asks the backend for the app's version (SyncUserContinuation, case 0) and, signed in, fetches
 * the user and saves it (case 1), so the screens that read the stored user see the current one.
 */
fun ListViewModel.syncUser() {
    CoroutineLauncher.launch(viewModelScope, null, SyncUserContinuation(0, null, this), 3)
    if (!repository.isLoggedIn) return
    CoroutineLauncher.launch(viewModelScope, null, SyncUserContinuation(1, null, this), 3)
}

/** Runs a backend call; a call that throws answers as a failed result with its message, shown once through errorState. */
suspend fun <T> ListViewModel.safeApiCall(call: suspend () -> HttpResult<T>): HttpResult<T> =
    try {
        call()
    } catch (e: Exception) {
        Log.w("ListViewModel", "backend call failed", e)
        errorState.value = e.message
        HttpResult("FAIL", e.message, null, null)
    }

suspend fun ListViewModel.getVersion(): HttpResult<GetVersionResponse> =
    repository.serverSettings.get(AppVersionApi::class.java).getVersion(GetVersionRequest("android"))

suspend fun ListViewModel.getCurrentUser(): HttpResult<GetCurrentUserResponse> =
    repository.serverSettings.get(UserApi::class.java).getCurrentUser()
