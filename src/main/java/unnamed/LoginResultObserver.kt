package unnamed

import androidx.lifecycle.Observer

/** What a login page does with a login session's result (kind 26, the login options page: the login flow ends). */
class LoginResultObserver(private val kind: Int, private val fragment: LoginSignupFragment) : Observer<LoginMethod> {
    override fun onChanged(value: LoginMethod) {
        if (kind == 26) (fragment.activity as? ViewCallback)?.finishLoginFlow(true)
    }
}
