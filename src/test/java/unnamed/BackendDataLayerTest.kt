/*
 * Each test gets its own server from the seed file and an empty session: startServer sets them up
 * before the test and stopServer stops the server after it. The first test calls the Retrofit
 * UserApi directly and saves the token and login method into SessionStore. It then initializes
 * AppDataSource from the session, a UserRepository and the settings, and reads the home feed
 * through EpisodeApi. The second test works through AppDataSource's api, whose follow calls are
 * read with blockingFirst, and checks an unknown id and a stale token.
 */
package unnamed

import backend.BackendServer
import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.data.model.request.UserIdRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** The app's data layer against the backend replacement on loopback. */
@RunWith(RobolectricTestRunner::class)
// The application class is not in the build yet; the data layer needs only a context.
@Config(application = android.app.Application::class)
class BackendDataLayerTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        // The port differs on every run, so the base URL is set again before each test asks
        // ServerSettings for a service.
        ServerSettings.getInstance(app).setBaseUrl(server.baseUrl())
        // The store comes from getInstance, so clearing it keeps one test's saved token out of the
        // next.
        SessionStore.getInstance(app).clear()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun logsInAndLoadsTheHomeFeed() = runBlocking {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        val users = settings.get(UserApi::class.java)

        val refused = users.login(LoginRequest("mei@example.com", "wrong"))
        assertFalse(refused.isSuccess)
        // Only a case-insensitive substring of the refusal is checked, not the whole message.
        assertTrue(refused.message!!.contains("user password", ignoreCase = true))

        val login = users.login(LoginRequest("mei@example.com", "mei-secret"))
        assertTrue(login.isSuccess)
        // The double !! turns an absent data body or token into a NullPointerException that fails
        // the test.
        session.saveToken(login.data!!.token!!)
        session.saveLoginMethod(LoginMethod.EMAIL)

        val current = users.getCurrentUser().data!!
        assertEquals(true, current.isLoggedIn)
        val repository = UserRepository(app)
        repository.saveUser(current.user)
        // Initialized only after the token and user are saved, so the data source reports a
        // logged-in user.
        val dataSource = AppDataSource.initialize(app, session, repository, settings)
        assertTrue(dataSource.isLoggedIn)
        assertEquals("meilin", dataSource.currentUser.username)

        val episodes = settings.get(EpisodeApi::class.java)
        // Saving episode 4 first makes the hero list [1, 4] carry the saved flags [false, true].
        episodes.saveEpisode(EpisodeIdRequest(4))
        val hero = episodes.getHeroEpisodes().data!!
        assertEquals(listOf(1, 4), hero.items!!.map { it.id })
        assertEquals(listOf(false, true), hero.items!!.map { it.isSaved })
        assertEquals(listOf(2, 3), episodes.getNewEpisodes().data!!.items!!.map { it.id })
    }

    @Test
    fun followTogglesAndUnknownIdsFail() = runBlocking {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        // Logs in as the other seeded user and keeps only the token.
        session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("arun@example.com", "arun-secret")).data!!.token!!)
        val api = AppDataSource.initialize(app, session, UserRepository(app), settings).api

        assertTrue(api.followUser(1).blockingFirst().isSuccess)
        val followed = settings.get(UserApi::class.java).isUserFollowed(UserIdRequest(1))
        assertEquals(true, followed.data!!.isFollowed)
        // The unfollow result is not asserted; the effect is read back through isUserFollowed.
        api.unfollowUser(1).blockingFirst()
        assertEquals(false, settings.get(UserApi::class.java).isUserFollowed(UserIdRequest(1)).data!!.isFollowed)

        val unknown = api.followUser(99).blockingFirst()
        assertFalse(unknown.isSuccess)
        // toError turns the failing response into an error carrying the server's text.
        assertEquals("user not found", unknown.toError().message)

        // A token the server never issued: getCurrentUser answers with a code instead of throwing,
        // and the test checks that code.
        session.saveToken("stale")
        assertEquals(10005, settings.get(UserApi::class.java).getCurrentUser().code)
    }
}
