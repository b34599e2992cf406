/*
 * Runs Home against a local backend started from the seed file, with the app's ServerSettings
 * pointed at it and AppDataSource set up from the Koin graph, before any activity is built. Each
 * test signs in or clears the token, builds HomeActivity, switches tabs through the bottom
 * navigation and reads the container's texts after letting pending work and drawing finish. After
 * each test Koin is stopped and the server shut down, so the next test's application can start its
 * own.
 */
package ist.giloo.android.ui.home.v2

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import ist.giloo.android.R
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.request.AddNoteRequest
import ist.giloo.android.data.model.request.FollowUnFollowUserRequest
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.login.v2.LoginActivity
import ist.giloo.android.ui.note.NoteDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppDataSource
import unnamed.HomeTabsFragment
import unnamed.NoteApi
import unnamed.NotificationFragment
import unnamed.ProfileContentFragment
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.SubscriptionFragment
import unnamed.UserApi
import unnamed.UserRepository
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** Home on the manifest's application: the seeded feed, and the bottom bar's tabs with their lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeActivityTest {
    private lateinit var server: BackendServer
    /**
     * The manifest's application, whose start is relied on to have set up Koin before start()
     * reads the UserRepository from it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        val settings = ServerSettings.getInstance(app)
        // The base URL is set before AppDataSource.initialize receives these settings and before
        // any activity makes a request.
        settings.setBaseUrl(server.baseUrl())
        AppDataSource.initialize(app, SessionStore.getInstance(app), GlobalContext.get().get<UserRepository>(), settings)
    }

    @After
    fun stop() {
        // Koin is global to the process; without stopping it the next test's application could not
        // start it again.
        stopKoin()
        server.stop()
    }

    /**
     * Logs in with the seeded credentials and stores the token; it must run before HomeActivity is
     * built, since the feed and the tabs are read as a signed-in member.
     */
    private fun signIn() = runBlocking {
        SessionStore.getInstance(app).saveToken(
            ServerSettings.getInstance(app).get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!)
    }

    /** Runs the pending work, draws (Compose lays out its content when it draws) and reads the page's texts. */
    private fun texts(activity: HomeActivity): List<String> {
        // 30 rounds advance the main looper by 3000 ms in all, while 600 ms of real sleep lets the
        // background requests to the local server come back.
        for (i in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        // Drawing makes Compose lay out, and the idle after it runs what that layout posted.
        UiDump.draw(root)
        shadowOf(Looper.getMainLooper()).idle()
        // The texts come from the fragment container, the same view whose fragment the tests check
        // with findFragmentById.
        return UiDump.texts(activity.findViewById<View>(R.id.container)!!)
    }

    private fun open(activity: HomeActivity, item: Int): List<String> {
        // Setting the selected item runs the bottom navigation's selection listener as a tap does,
        // so the container's fragment changes.
        activity.binding.bottomNavigation.selectedItemId = item
        return texts(activity)
    }

    @Test
    fun showsTheSeededFeedAndEachTabsList() {
        signIn()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(texts(activity).containsAll(listOf("Featured", "River Towns: Source", "The Night Market")))
        // the Featured tab lists the notes, one under another on a phone
        UiDump.clickText(activity.window.decorView, "Featured")
        assertTrue(texts(activity).containsAll(listOf("The opening shot is worth the whole film.", "I could smell the food.")))

        // each notification dated in the form of the app's other rows, not the backend's raw time
        assertTrue(open(activity, R.id.nav_notification).containsAll(listOf("New note on River Towns", "2024/05/01")))
        // Each tab's check pairs its texts with the fragment now in the container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is NotificationFragment)
        assertTrue(open(activity, R.id.nav_user_playlist).contains("Mei Lin"))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ProfileContentFragment)
        // Only the fragment type is checked for this tab; its texts are not.
        open(activity, R.id.nav_account)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SubscriptionFragment)
        // Back to the feed: the page takes the container's place again.
        assertTrue(open(activity, R.id.nav_store).contains("River Towns: Source"))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is HomeTabsFragment)
    }

    @Test
    fun aFeaturedNotesTextOpensItsNotePage() {
        signIn()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        UiDump.clickText(activity.window.decorView, "Featured")
        assertTrue(texts(activity).contains("The opening shot is worth the whole film."))
        assertTrue(UiDump.clickText(activity.window.decorView, "The opening shot is worth the whole film."))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NoteDetailActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("noteId", 0))
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp") // the feed's recommended authors on screen
    fun reselectingTheFirstTabBringsTheNotesToTheTopAndReloadsTheFeed() {
        signIn()
        val settings = ServerSettings.getInstance(app)
        // long notes, so that the Featured list scrolls on this tall screen
        runBlocking { repeat(6) { settings.get(NoteApi::class.java).addNote(AddNoteRequest(1, "A long look.\n".repeat(15), 2)) } }
        // Built after the six notes are added, so the first feed load already includes them.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The tall screen from the Config qualifier is what puts the recommended author and the
        // follower count on screen.
        assertTrue(texts(activity).containsAll(listOf("Arun Rao", "1 followers")))
        UiDump.clickText(activity.window.decorView, "Featured")
        val notes = activity.findViewById<RecyclerView>(R.id.rvNotes)!!
        // Scrolling by the list's own height moves the first note off screen, which the next
        // assertion proves.
        notes.scrollBy(0, notes.height)
        assertFalse(texts(activity).contains("The opening shot is worth the whole film."))
        // Mei unfollows Arun elsewhere; the feed shows it once it loads again.
        runBlocking { settings.get(UserApi::class.java).unfollowUser(FollowUnFollowUserRequest(2)) }
        // Clicking the Home item while it is already selected is the reselection; the texts after
        // it show the top note again and the count dropped to 0 after the unfollow.
        activity.findViewById<View>(R.id.nav_store)!!.performClick()
        assertTrue(texts(activity).containsAll(listOf("The opening shot is worth the whole film.", "0 followers", "Follow")))
    }

    @Test
    fun reselectingTheMemberTabScrollsTheProfileToItsTop() {
        signIn()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        open(activity, R.id.nav_user_playlist)
        val scroll = (activity.supportFragmentManager.findFragmentById(R.id.container) as ProfileContentFragment).scrollView
        // 200 pixels down, so a return to 0 can only come from the reselection.
        scroll.scrollTo(0, 200)
        assertTrue(scroll.scrollY > 0)
        activity.findViewById<View>(R.id.nav_user_playlist)!!.performClick()
        // Called only to run pending work and draw before the scroll position is read.
        texts(activity)
        assertEquals(0, scroll.scrollY)
    }

    @Test
    fun signedOutTheMemberTabAsksForLoginAndStaysOnTheFeed() {
        // No token: the member tab then has to ask for login.
        SessionStore.getInstance(app).putToken(null)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        open(activity, R.id.nav_user_playlist)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The selection stays on the feed's item instead of the member tab that was asked for.
        assertEquals(R.id.nav_store, activity.binding.bottomNavigation.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is HomeTabsFragment)
    }
}
