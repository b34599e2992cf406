package unnamed

import android.os.Looper
import backend.BackendServer
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** The home feed's view model loading the seeded feed through the app's Retrofit services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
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

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun loadsTheSeededFeedAndFollowsARecommendedAuthor() {
        val settings = ServerSettings.getInstance(app)
        runBlocking {
            SessionStore.getInstance(app).saveToken(
                settings.get(UserApi::class.java).login(LoginRequest("arun@example.com", "arun-secret")).data!!.token!!
            )
        }
        val model = HomeViewModel(
            settings.get(EpisodeApi::class.java),
            settings.get(RecommendationApi::class.java),
            settings.get(UserApi::class.java),
        )
        await { model.screenState.value !is ScreenState.Loading }

        val ui = model.homeUi.value
        assertEquals(ScreenState.Content, model.screenState.value)
        assertEquals(listOf(1, 4), ui.banners.map { it.id })
        assertEquals(listOf(2, 3), ui.highlights.map { it.id })
        assertEquals("Popular", ui.categories.single().title)
        assertEquals(listOf(4, 1), ui.categories.single().episodes.map { it.id })
        assertTrue(ui.recommendations.isNotEmpty())

        val recommended = ui.recommendations.first { !it.authorCard.isFollowed }
        model.followAuthor(recommended)
        await { recommended.authorCard.isFollowed }
        assertTrue(recommended.authorCard.isFollowed)
    }
}
