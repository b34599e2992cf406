package unnamed

/** Whether a member is signed in, as a view model asks it before an action that needs one. */
class LoginState(private val session: SessionStore) {
    suspend fun firstValue(): Boolean = session.isLoggedIn
}
