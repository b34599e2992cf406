package unnamed

import android.content.Context
import ist.giloo.android.data.model.bean.v2.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user as the app observes it: read from the session store at start, and replaced
 * whenever the backend hands back a fresher copy.
 */
open class ApiClient(context: Context) {
    val sessionStore: SessionStore = SessionStore.getInstance(context)

    private val user = MutableStateFlow(sessionStore.user)

    fun currentUser(): StateFlow<User?> = user

    fun getCurrentUser(): User? = user.value

    suspend fun saveUser(newUser: User?) {
        sessionStore.putUser(newUser)
        user.value = newUser
    }
}
