package unnamed

import ist.giloo.android.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The login options page's collections of its view model, by kind, told to its host: 2 whether a
 * login is on its way, 4 the form's email errors, 6 a login that succeeded (the flow ends).
 */
class LoginSignupCollector(
    private val fragment: LoginSignupFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.createViewModel()
        val host = fragment.activity as? ViewCallback
        when (kind) {
            2 -> viewModel.loading.collect { host?.setLoading(it) }
            4 -> viewModel.emailError.collect { error ->
                when (error) {
                    null -> host?.hideError()
                    is String -> host?.showError(error)
                    // InvalidInputState: the backend refused the email
                    else -> host?.showError(fragment.getString(R.string.error_invalid_email))
                }
            }
            else -> viewModel.loggedIn.collect { host?.finishLoginFlow(true) }
        }
    }
}
