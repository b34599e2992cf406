package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The login pages' view model (the login options page, LoginSignupFragment, and its email form):
 * whether a login is on its way, the form fields' errors, and the method of a login that succeeded.
 * The pages of one login screen share it through their activity.
 */
class LoginViewModel : BaseViewModel() {
    @JvmField
    val loading = MutableStateFlow(false)

    @JvmField
    val emailError = MutableStateFlow<String?>(null)

    @JvmField
    val passwordError = MutableStateFlow<String?>(null)

    /** The method of each login that succeeded. */
    @JvmField
    val loggedIn = MutableSharedFlow<LoginMethod>(extraBufferCapacity = 1)
}
