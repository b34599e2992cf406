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
}
