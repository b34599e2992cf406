/*
 * Runs Home and another member's page against a local BackendServer seeded from a stub file.
 * Before each test, start() signs in by calling the login endpoint and storing the returned token.
 * The order in start() matters: it points ServerSettings at the server, initializes AppDataSource
 * with the Koin-provided UserRepository, and only then logs in. stop() shuts down Koin and the
 * server so that the next test starts fresh. Both tests open the profile's second page, take the
 * resumed UserNotesFragment and check its action button.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import ist.giloo.android.R
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.home.v2.HomeActivity
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** The member's own saved notes, on the member tab of Home, offer the track page. */
@RunWith(RobolectricTestRunner::class)
class TrackActivityTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // With port 0 the server picks a free port, which is why the base URL is read back from
        // the server.
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        val settings = ServerSettings.getInstance(app)
        settings.setBaseUrl(server.baseUrl())
        // The repository is taken from the running Koin context, so Koin must already have been
        // started by the application at this point.
        AppDataSource.initialize(app, SessionStore.getInstance(app), GlobalContext.get().get<UserRepository>(), settings)
        runBlocking {
            SessionStore.getInstance(app).saveToken(
                settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!)
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun settle() {
        // Twenty rounds of 100 ms of looper time plus a short real sleep let replies from the
        // server thread arrive and their posted UI work run.
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The saved notes page of the profile that [profile] shows. */
    private fun savedNotes(profile: ProfileContentFragment): UserNotesFragment {
        profile.getBinding().viewPager.currentItem = 1
        settle()
        profile.getBinding().secondRadio.performClick()
        settle()
        // single throws unless exactly one notes fragment is resumed, so a page switch that did
        // not take effect fails here.
        return profile.childFragmentManager.fragments.filterIsInstance<UserNotesFragment>().single { it.isResumed }
    }

    @Test
    fun ownSavedNotesOpenTheTrackPage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.nav_user_playlist
        settle()
        val notes = savedNotes(home.supportFragmentManager.findFragmentById(R.id.container) as ProfileContentFragment)
        assertEquals(View.VISIBLE, notes.binding.actionButton.visibility)

        notes.binding.actionButton.performClick()
        // This is the intent the click passed to startActivity; it is reused below to launch
        // TrackActivity with the same extras.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TrackActivity::class.java.name, opened.component!!.className)
        val track = Robolectric.buildActivity(TrackActivity::class.java, opened).setup().get()
        // The track page's first content child must be a TextView that shows the track title
        // string.
        assertEquals(app.getString(R.string.track_title), (track.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
    }

    @Test
    fun anotherMembersSavedNotesOfferNoTrack() {
        // These extras make the page show a member other than the signed-in one, for whom the
        // action button must stay hidden.
        val intent = Intent(app, OtherMemberActivity::class.java).putExtra("userId", 2).putExtra("userName", "arunrao")
        val activity = Robolectric.buildActivity(OtherMemberActivity::class.java, intent).setup().get()
        settle()
        val notes = savedNotes(activity.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment)
        assertEquals(app.getString(R.string.saved_notes_other), notes.binding.titleView.text.toString())
        assertEquals(View.GONE, notes.binding.actionButton.visibility)
    }
}
