package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What follows an email login (kind 2, on a [LoginViewModel]) or sign-up (kind 9, on a
 * [RegisterViewModel]) that the backend accepted: the page's view model tells that the user is now
 * logged in by email, and the page that collects it closes the login flow.
 */
class AuthFollowUpTask(
    private val viewModel: BaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (viewModel as LoginViewModel).loggedIn.emit(LoginMethod.EMAIL)
            else -> (viewModel as RegisterViewModel).registered.emit(LoginMethod.EMAIL)
        }
    }
}
