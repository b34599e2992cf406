package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import ist.giloo.android.data.model.bean.v2.User

/**
 * The login session: the backend's token, the login method and the signed-in user, kept in the
 * app's preferences so that they outlive the process.
 */
class SessionStore(context: Context) : AuthRepository {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val token: String?
        get() = prefs.getString(KEY_TOKEN, null)

    val loginMethod: LoginMethod?
        get() = prefs.getString(KEY_METHOD, null)?.let { LoginMethod.valueOf(it) }

    val user: User?
        get() = prefs.getString(KEY_USER, null)?.let { Gson().fromJson(it, User::class.java) }

    val isLoggedIn: Boolean
        get() = token != null

    override suspend fun saveToken(token: String) = putToken(token)

    override suspend fun saveLoginMethod(method: LoginMethod) {
        prefs.edit().putString(KEY_METHOD, method.name).apply()
    }

    fun putToken(token: String?) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    fun putUser(user: User?) {
        prefs.edit().putString(KEY_USER, user?.let { Gson().toJson(it) }).apply()
    }

    /** Forgets the session, as a log-out does. */
    fun clear() {
        prefs.edit().remove(KEY_TOKEN).remove(KEY_METHOD).remove(KEY_USER).apply()
    }

    companion object {
        private const val PREFS = "GilooSession"
        private const val KEY_TOKEN = "auth_token"
        private const val KEY_METHOD = "login_method"
        private const val KEY_USER = "current_user"

        @Volatile
        private var instance: SessionStore? = null

        @JvmStatic
        fun getInstance(context: Context): SessionStore =
            instance ?: synchronized(this) {
                instance ?: SessionStore(context.applicationContext ?: context).also { instance = it }
            }
    }
}
