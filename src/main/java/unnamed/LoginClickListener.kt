package unnamed

import android.view.View

/**
 * The login options page's taps, told to its host: close (0) ends the login flow, email (1) opens
 * the login form, Apple (2) and Google (3) the social sign-in, the terms text (4) the terms page.
 */
class LoginClickListener(private val fragment: LoginSignupFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val host = fragment.activity as? ViewCallback ?: return
        when (kind) {
            0 -> host.finishLoginFlow(false)
            1 -> host.showLoginForm()
            2, 3 -> host.showSocialLogin()
            else -> host.showTermsPage()
        }
    }
}
