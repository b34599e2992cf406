package unnamed

import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Before

/** Screen tests against the backend replacement with a seeded member (Arun, id 2) signed in. */
abstract class SignedInTest : BackendTest() {
    @Before
    fun signIn() {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        val token = runBlocking { settings.get(UserApi::class.java).login(LoginRequest("arun@example.com", "arun-secret")) }.data!!.token!!
        runBlocking { session.saveToken(token) }
        AppDataSource.initialize(app, session, UserRepository(app), settings)
    }
}
