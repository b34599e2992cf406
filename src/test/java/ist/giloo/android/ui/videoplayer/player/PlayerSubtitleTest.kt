/*
 * Opens the player screen for video 1 as a freshly signed-in member and drives its own controls:
 * the subtitle list, the quality and speed settings, the cast session, and a rebuild of the
 * screen. openPlayer signs the given member in over the API, points the shared data source at this
 * test's backend and builds the player through setup. settle, from AppScreenTest, then runs the
 * looper until a condition holds. Each case signs in its own member, and two of them register that
 * member first.
 */
package ist.giloo.android.ui.videoplayer.player

import ist.giloo.android.AppScreenTest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.cast.framework.CastContext
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.data.model.request.RegisterRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import unnamed.AppDataSource
import unnamed.PlayerSettingsFragment
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.SubtitleTrackListFragment
import unnamed.UserApi
import unnamed.UserRepository

/** The subtitle choice of the player screen's own controls (CustomPlayerUI's subtitle button), as the episode page opens the player. */
class PlayerSubtitleTest : AppScreenTest() {

    /** Signs [email] in (each test its own member: one member's second sign-in meets the other-device limit) and opens video 1. */
    private fun openPlayer(email: String): ActivityController<PlayerActivity> {
        val settings = ServerSettings.getInstance(app)
        val session = SessionStore.getInstance(app)
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest(email, email.substringBefore("@") + "-secret")).data!!.token!!) }
        AppDataSource.initialize(app, session, UserRepository(app), settings) // the process-wide source, on this test's server
        // The controller is returned rather than the activity, so cases can pause, resume or
        // recreate the screen.
        return Robolectric.buildActivity(PlayerActivity::class.java, Intent(app, PlayerActivity::class.java).putExtra("videoId", 1)).setup()
    }

    @Test
    fun theViewerPicksASubtitleAndThePlayerShowsIt() {
        val player = openPlayer("mei@example.com").get()
        val ui = player.getPlayerFragment()!!.getPlayerUi()
        // Before any choice is made, the player holds a subtitle without a URL.
        settle(player, 150) { ui.player.subtitle != null }
        assertEquals(null, ui.player.subtitle!!.url)

        ui.binding.secondaryOptionButton.performClick()
        settle(player, 150) { player.supportFragmentManager.fragments.any { it is SubtitleTrackListFragment } }
        val list = player.supportFragmentManager.fragments.filterIsInstance<SubtitleTrackListFragment>().single()
        assertTrue(UiDump.clickText(list.requireView(), "English")) // the track "en_us" under its name from the language map
        // Choosing the track sets the subtitle URL to the file the backend serves for video 1, and
        // the wait lasts until that happens.
        settle(player, 150) { ui.player.subtitle!!.url != null }
        assertEquals("http://127.0.0.1/media/1/en.vtt", ui.player.subtitle!!.url)

        list.binding.closeButton.let { (it as android.view.View).performClick() }
        settle(player, 10)
        // Closing removes the list fragment instead of only hiding it.
        assertTrue(player.supportFragmentManager.fragments.none { it is SubtitleTrackListFragment })
    }

    @Test
    fun theViewerPicksAQualityAndASpeedFromTheSettingsButton() {
        val player = openPlayer("arun@example.com").get()
        val ui = player.getPlayerFragment()!!.getPlayerUi()
        // Quality is known only once the video has loaded, so the settings are not opened before
        // that.
        settle(player, 150) { ui.player.videoQuality != null }
        fun openSettings(): PlayerSettingsFragment {
            ui.binding.settingsButton.performClick()
            settle(player, 10)
            // last() picks the newest settings fragment in case an earlier one is still attached.
            return player.supportFragmentManager.fragments.filterIsInstance<PlayerSettingsFragment>().last()
        }
        val list = openSettings()
        assertTrue(UiDump.clickText(list.requireView(), "Medium"))
        settle(player, 10)
        // The Medium label selects the 720p quality id.
        assertEquals("720p", ui.player.videoQuality!!.id)
        assertTrue(UiDump.clickText(list.requireView(), "1.5x"))
        // The speed is checked without settling, so the choice must take effect within the click
        // itself.
        assertEquals(1.5f, ui.player.playbackSpeed)

        // closed and opened again, the list shows the choices as chosen
        list.requireView().findViewById<View>(ist.giloo.android.R.id.player_settings_close)!!.performClick()
        settle(player, 10)
        assertTrue(player.supportFragmentManager.fragments.none { it is PlayerSettingsFragment })
        val again = openSettings().requireView()
        // row searches the view tree depth first for a TextView whose text is exactly the label
        // and returns that TextView's parent. It returns null when no view matches.
        fun row(v: View, label: String): View? = if (v is TextView && v.text.toString() == label) v.parent as View
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), label) } }
        // A choice counts as checked when its row's selected_view is visible. The non-null
        // assertions fail the test if the label or the marker is missing.
        fun checked(label: String) = row(again, label)!!.findViewById<View>(ist.giloo.android.R.id.selected_view)!!.visibility == View.VISIBLE
        assertTrue(checked("Medium") && checked("1.5x"))
        // The defaults must show as unchecked, so each group marks only the chosen entry.
        assertTrue(!checked("Auto") && !checked("Normal"))
    }

    @Test
    fun theCastControlsFollowASessionThatStartsWhileAnotherScreenCoversThePlayer() {
        // Registering a new member gives this case an account that has not signed in elsewhere.
        runBlocking { ServerSettings.getInstance(app).get(UserApi::class.java).registerUser(RegisterRequest("kai@example.com", "kai-secret")) }
        val controller = openPlayer("kai@example.com")
        val ui = controller.get().getPlayerFragment()!!.getPlayerUi()
        val sessions = CastContext.getSharedInstance(app).sessionManager // one per process: this case ends what it starts
        sessions.startSession(Intent())
        controller.pause() // another screen opens over the player, and the viewer casts to another receiver
        // The first session ends and a second starts while the player is paused, so on resume the
        // controls have to attach to the new session.
        sessions.endCurrentSession(true)
        sessions.startSession(Intent())
        controller.resume()
        ui.binding.forwardButton.performClick() // 10 s on the new receiver, at 0 before
        val shown = ui.binding.positionText.text.toString()
        // The session is ended before the assertion, so a failure cannot leave it open for later
        // cases.
        sessions.endCurrentSession(true)
        assertEquals("00:10", shown)
    }

    @Test
    fun theOpenListsCloseWhenTheScreenIsBuiltAgain() {
        runBlocking { ServerSettings.getInstance(app).get(UserApi::class.java).registerUser(RegisterRequest("lin@example.com", "lin-secret")) }
        val controller = openPlayer("lin@example.com")
        fun open(button: (ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI) -> View) {
            button(controller.get().getPlayerFragment()!!.getPlayerUi()).performClick()
            settle(controller.get(), 10)
        }
        open { it.binding.settingsButton }
        open { it.binding.secondaryOptionButton }
        // Both lists are open at the same time before the rebuild.
        assertEquals(2, controller.get().supportFragmentManager.fragments.count { it is PlayerSettingsFragment || it is SubtitleTrackListFragment })

        // turned (or restored after the system ended the app): the screen is built again, the lists closed
        controller.recreate()
        settle(controller.get(), 10)
        // Neither list is restored by the rebuild.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is PlayerSettingsFragment || it is SubtitleTrackListFragment })
        open { it.binding.settingsButton }
        // The settings list opened after the rebuild still accepts a choice, which shows the new
        // screen's controls are connected.
        assertTrue(UiDump.clickText(controller.get().supportFragmentManager.fragments.filterIsInstance<PlayerSettingsFragment>().single().requireView(), "Medium"))
    }
}
