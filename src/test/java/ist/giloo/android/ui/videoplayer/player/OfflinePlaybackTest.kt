/*
 * Starts a backend whose seed is changed per test, downloads an episode from its detail page,
 * opens the download list and taps the finished row, then checks what that tap starts. signIn must
 * run first in each test: it resets the download manager, writes the adjusted seed to a temporary
 * file, starts the backend and signs the first seeded member in. settle drives the looper while
 * the backend answers and draws the window each round. With a plan the player opens the local file
 * and plays it; without one the tap starts nothing.
 */
package ist.giloo.android.ui.videoplayer.player

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonParser
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.setting.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppDataSource
import unnamed.DownloadListFragment
import unnamed.OfflineDownloadManager
import unnamed.UserRepository
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.UserApi
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** A finished download played from the download list (PlayerActivity with "downloads", an OfflinePlaybackActivity). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflinePlaybackTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in signIn, which each test calls first; stop relies on it having been set.
     */
    private lateinit var server: BackendServer

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** Starts the backend with the seed, Mei holding a plan when [paid]; signs her in. */
    private fun signIn(paid: Boolean) {
        OfflineDownloadManager.instance = null // a process-wide holder: the one of this test's application
        OfflineDownloadManager.initialize(app)
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        // Adding plan_info to the first seeded user gives that member a current plan. With paid
        // false, the seed is served unchanged.
        if (paid) seed["users"].asJsonArray[0].asJsonObject.add("plan_info",
            JsonParser.parseString("""{"current_plan":{"plan_name":"Monthly","provider":"google","expired_date":"2099-01-01"}}"""))
        // The seed is written to a new temporary file, so the shared seed file on disk is never
        // modified.
        val file = Files.createTempFile("seed", ".json").also { Files.writeString(it, seed.toString()) }
        server = BackendServer.start(file, 0)
        // The base URL is set both as a system property and on the settings object, so code
        // reading either one finds this server.
        System.setProperty(ServerSettings.BASE_URL_PROPERTY, server.baseUrl())
        val settings = ServerSettings.getInstance(app).also { it.setBaseUrl(server.baseUrl()) }
        val login = runBlocking { settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")) }.data!!
        runBlocking { SessionStore.getInstance(app).saveToken(login.token!!) }
        val session = SessionStore.getInstance(app)
        // The current user is fetched after login, so the session holds the member as the backend
        // now describes them, plan included.
        session.putUser(runBlocking { settings.get(UserApi::class.java).getCurrentUser() }.data!!.user)
        AppDataSource.initialize(app, session, UserRepository(app), settings)
    }

    /** Runs the main looper (the backend answers on its own threads) for [steps], and on until [done] (at most 150). */
    private fun settle(activity: Activity, steps: Int = 40, done: () -> Boolean = { true }) {
        for (i in 0 until 150) {
            // done is consulted only from round steps onward, so every call runs at least that
            // many rounds. For example, settle(page, 10) always idles ten rounds, and a done that
            // never holds stops the loop after 150 rounds.
            if (i >= steps && done()) return
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            UiDump.draw(activity.window.decorView)
        }
    }

    /** Downloads episode 1 from its page, opens the download list and taps the finished row. */
    private fun tapFinishedDownload(): Intent? {
        val page = Robolectric.buildActivity(FilmDetailActivity::class.java,
            Intent(app, FilmDetailActivity::class.java).putExtra("episodeId", 1).putExtra("episodeAutoPlay", false)).setup().get()
        // The detail page's response is waited for before the Download button is clicked.
        settle(page) { page.getViewModel().state.value.response != null }
        assertTrue(UiDump.clickText(page.window.decorView, "Download"))
        // Ten more rounds give the download time to complete before the list is opened.
        settle(page, 10)
        val list = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)
            .putExtra("title", "Downloads").putExtra("whichFragment", 119)).setup().get()
        settle(list)
        // single() fails if the setting screen holds no download list or more than one.
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<DownloadListFragment>().single()
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Null when the tap started nothing, which is what the case without a plan expects.
        return shadowOf(list).nextStartedActivity
    }

    @Test
    fun aMemberWithAPlanPlaysTheDownloadedCopy() {
        signIn(paid = true)
        val next = tapFinishedDownload()!!
        val player = Robolectric.buildActivity(PlayerActivity::class.java, next).setup().get()
        settle(player, 10)
        val ui = player.getPlayerFragment()!!.getPlayerUi()
        assertTrue(ui.player.source!!.isLoaded)
        // A file scheme shows the player loaded the downloaded copy rather than a stream from the
        // backend.
        assertEquals("file", java.net.URI(ui.player.source!!.config.url).scheme)
        assertTrue(ui.player.isPlaying)
    }

    @Test
    fun withoutAPlanTheDownloadDoesNotOpen() {
        signIn(paid = false)
        assertNull(tapFinishedDownload())
    }
}
