package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParser
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before

/** Screen tests against the backend replacement with a seeded member (Arun, id 2) signed in. */
abstract class SignedInTest : BackendTest() {
    private lateinit var token: String

    @Before
    fun signIn() {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        token = runBlocking { settings.get(UserApi::class.java).login(LoginRequest("arun@example.com", "arun-secret")) }.data!!.token!!
        runBlocking { session.saveToken(token) }
        val me = JsonParser.parseString(post("v1/users/getCurrentUser", "{}")).asJsonObject["data"].asJsonObject["user"]
        session.putUser(Gson().fromJson(me, User::class.java))
        AppDataSource.initialize(app, session, UserRepository(app), settings)
    }

    /** What the backend answers the member at [path] for [json], to check what a screen stored. */
    protected fun post(path: String, json: String): String {
        val request = Request.Builder().url(server.baseUrl() + path).post(json.toRequestBody("application/json".toMediaType()))
            .header("Cookie", "auth_token=$token").build()
        return OkHttpClient().newCall(request).execute().body!!.string()
    }

    /** The backend replacement's tables by name, as it keeps them. */
    protected fun tables(): Map<*, *> {
        val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return store.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(store) as Map<*, *>
    }

    /** The rows the backend replacement stored in [table] (one no route reads back, such as reports), as JSON. */
    protected fun stored(table: String): String = tables()[table].toString()
}
