package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The app's login session as the login pages follow it: the result of each login done outside the
 * login pages' own form (a social sign-in posts the logged-in member's method).
 */
class LoginSession private constructor() {
    private val result = MutableLiveData<LoginMethod>()

    fun loginResult(): LiveData<LoginMethod> = result

    /** Tells the login pages that a login succeeded, by [method]. */
    fun post(method: LoginMethod) {
        result.postValue(method)
    }

    companion object {
        @JvmStatic
        val instance = LoginSession()
    }
}
