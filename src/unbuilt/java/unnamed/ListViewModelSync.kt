@file:JvmName("ListViewModelSync")

package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** An app update that HomeActivity offers: [name] is the dialog's text; a [force]d one can't be put off. */
data class UpdateNotice(@JvmField val name: String, @JvmField val force: Boolean)

/**
 * Fetches the signed-in user from the backend and saves it, so the screens that read the stored
 * user see the current one; a failed call shows its message once through errorState.
 */
fun ListViewModel.syncUser() {
    if (!repository.isLoggedIn) return
    viewModelScope.launch {
        try {
            val result = repository.serverSettings.get(UserApi::class.java).getCurrentUser()
            val user = result.data?.user
            if (result.isSuccess && user != null) scope.saveUser(user)
            else if (!result.isSuccess) errorState.value = result.message
        } catch (e: Exception) {
            Log.w("ListViewModel", "syncUser failed", e)
            errorState.value = e.message
        }
    }
}
