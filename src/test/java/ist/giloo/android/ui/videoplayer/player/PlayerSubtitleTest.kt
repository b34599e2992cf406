package ist.giloo.android.ui.videoplayer.player

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppDataSource
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.SubtitleTrackListFragment
import unnamed.UserApi
import unnamed.UserRepository
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** The subtitle choice of the player screen's own controls (CustomPlayerUI's subtitle button), as the episode page opens the player. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerSubtitleTest {
    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
            System.setProperty(ServerSettings.BASE_URL_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /** Runs the main looper (the backend answers on its own threads) until [done], for at most 150 steps. */
    private fun settle(activity: android.app.Activity, done: () -> Boolean = { true }) {
        for (i in 0 until 150) {
            if (i >= 10 && done()) return
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            UiDump.draw(activity.window.decorView)
        }
    }

    @Test
    fun theViewerPicksASubtitleAndThePlayerShowsIt() {
        val settings = ServerSettings.getInstance(app).also { it.setBaseUrl(server.baseUrl()) }
        val session = SessionStore.getInstance(app)
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        AppDataSource.initialize(app, session, UserRepository(app), settings) // the process-wide source, on this test's server
        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(app, PlayerActivity::class.java).putExtra("videoId", 1)).setup().get()
        val ui = player.getPlayerFragment()!!.getPlayerUi()
        settle(player) { ui.player.subtitle != null }
        assertEquals(null, ui.player.subtitle!!.url)

        ui.binding.secondaryOptionButton.performClick()
        settle(player) { player.supportFragmentManager.fragments.any { it is SubtitleTrackListFragment } }
        val list = player.supportFragmentManager.fragments.filterIsInstance<SubtitleTrackListFragment>().single()
        assertTrue(UiDump.clickText(list.requireView(), "English")) // the track "en_us" under its name from the language map
        settle(player) { ui.player.subtitle!!.url != null }
        assertEquals("http://127.0.0.1/media/1/en.vtt", ui.player.subtitle!!.url)

        list.binding.closeButton.let { (it as android.view.View).performClick() }
        settle(player)
        assertTrue(player.supportFragmentManager.fragments.none { it is SubtitleTrackListFragment })
    }
}
