package unnamed

import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import java.nio.file.Paths

/** The episode detail page's view model loading through the data layer from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilmDetailViewModelTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        ServerSettings.getInstance(app).setBaseUrl(server.baseUrl())
        SessionStore.getInstance(app).clear()
    }

    @After
    fun stopServer() = server.stop()

    private fun awaitState(model: FilmDetailViewModel, done: (FilmDetailState) -> Boolean): FilmDetailState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(model.state.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model.state.value
    }

    @Test
    fun loadsTheEpisodePageAndKeepsItWhenALoadFails() {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        val model = FilmDetailViewModel(AppDataSource.initialize(app, session, UserRepository(app), settings))

        model.load(1)
        val loaded = awaitState(model) { it.response != null }
        assertEquals(1, loaded.response!!.id)
        assertEquals("River Towns: Source", loaded.response!!.title)
        assertFalse(loaded.isMember)

        model.load(999)
        val failed = awaitState(model) { it.toastMessage != null }
        assertNotNull(failed.toastMessage)
        assertTrue(failed.toastMessage!!.contains("not found"))
        assertEquals(1, failed.response!!.id)
    }

    @Test
    fun followingAPersonMarksTheirCardAndUnfollowingClearsIt() {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        val model = FilmDetailViewModel(AppDataSource.initialize(app, session, UserRepository(app), settings))
        model.load(1)
        val person = awaitState(model) { it.response != null }.response!!.people!!.single()

        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, FollowTask(model, person.name, person.id!!, null, 0), 3)
        assertEquals(true, awaitState(model) { it.response!!.people!!.single().isFollowed == true }.response!!.people!!.single().isFollowed)
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, FollowTask(model, person.name, person.id!!, null, 1), 3)
        assertEquals(false, awaitState(model) { it.response!!.people!!.single().isFollowed == false }.response!!.people!!.single().isFollowed)
    }
}
