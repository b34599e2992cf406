package ist.giloo.android.ui.videoplayer.player

import ist.giloo.android.AppScreenTest
import android.content.Intent
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.AppDataSource
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.SubtitleTrackListFragment
import unnamed.UserApi
import unnamed.UserRepository

/** The subtitle choice of the player screen's own controls (CustomPlayerUI's subtitle button), as the episode page opens the player. */
class PlayerSubtitleTest : AppScreenTest() {

    @Test
    fun theViewerPicksASubtitleAndThePlayerShowsIt() {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        AppDataSource.initialize(app, session, UserRepository(app), settings) // the process-wide source, on this test's server
        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(app, PlayerActivity::class.java).putExtra("videoId", 1)).setup().get()
        val ui = player.getPlayerFragment()!!.getPlayerUi()
        settle(player, 150) { ui.player.subtitle != null }
        assertEquals(null, ui.player.subtitle!!.url)

        ui.binding.secondaryOptionButton.performClick()
        settle(player, 150) { player.supportFragmentManager.fragments.any { it is SubtitleTrackListFragment } }
        val list = player.supportFragmentManager.fragments.filterIsInstance<SubtitleTrackListFragment>().single()
        assertTrue(UiDump.clickText(list.requireView(), "English")) // the track "en_us" under its name from the language map
        settle(player, 150) { ui.player.subtitle!!.url != null }
        assertEquals("http://127.0.0.1/media/1/en.vtt", ui.player.subtitle!!.url)

        list.binding.closeButton.let { (it as android.view.View).performClick() }
        settle(player, 10)
        assertTrue(player.supportFragmentManager.fragments.none { it is SubtitleTrackListFragment })
    }
}
