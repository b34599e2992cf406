/*
 * Runs the v2 playlist page against a backend started from a seed file, signing in for real
 * instead of through a shared base class. signIn points the server settings and the splash's
 * country lookup at that backend, logs in through UserApi, stores token and user, then initialises
 * AppDataSource with Koin's UserRepository. Each test therefore signs in before it builds any
 * activity. settle runs the main looper and draws the window so on-screen texts can be read. stop
 * clears the session, Koin and the server after each test.
 */
package ist.giloo.android.ui.playlist.detail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import ist.giloo.android.R
import ist.giloo.android.UiDump
import androidx.appcompat.app.AlertDialog
import ist.giloo.android.ui.home.v2.HomeActivity
import ist.giloo.android.ui.playlist.CreatePlaylistActivity
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.data.model.request.ModifyUserRequest
import ist.giloo.android.data.model.bean.Link
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity
import ist.giloo.android.ui.splash.v2.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppDataSource
import unnamed.ConfirmDialogFragment
import unnamed.PlaylistApi2
import unnamed.ProfileContentFragment
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.UserApi
import unnamed.UserRepository
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The playlist page (v2) as the app opens it: a `user-playlists/N` link through the splash, and the member tab after a
 * playlist is created there. Seeded playlist 6 is Mei's "Watch later"; Arun sees it, likes it and opens its episode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaylistDetailActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend; stop() shuts
     * it down.
     */
    private val server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
    private val app = RuntimeEnvironment.getApplication()
    private val settings = ServerSettings.getInstance(app)

    @After
    fun stop() {
        // The session and Koin are cleared before the server goes, so the next test inherits
        // neither this sign-in nor this Koin graph.
        SessionStore.getInstance(app).clear()
        stopKoin()
        server.stop()
    }

    private fun settle(activity: Activity): List<String> {
        val root = activity.window.decorView
        // 30 rounds of 100 ms looper time plus 20 ms real sleep give backend calls about 3 s of
        // virtual and 0.6 s of real time to land. Each round is followed by a draw, so the dump
        // sees fresh text.
        for (i in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            UiDump.draw(root)
        }
        // Returns the texts from the last draw; callers check containment, not order.
        return UiDump.texts(root)
    }

    private fun signIn(email: String, password: String) {
        settings.setBaseUrl(server.baseUrl())
        System.setProperty(ServerSettings.COUNTRY_URL_PROPERTY, server.baseUrl()) // the splash's country lookup
        val session = SessionStore.getInstance(app)
        val api = settings.get(UserApi::class.java)
        // The login token is saved before getCurrentUser runs, and the user it returns is stored
        // in the session.
        runBlocking {
            session.saveToken(api.login(LoginRequest(email, password)).data!!.token!!)
            session.putUser(api.getCurrentUser().data!!.user)
        }
        // GlobalContext.get() throws when Koin is not started, so this line needs Koin already
        // running.
        AppDataSource.initialize(app, session, GlobalContext.get().get<UserRepository>(), settings)
    }

    /** The splash opens the link's playlist page (after Home); the page as it comes up. */
    private fun openFromLink(): PlaylistDetailActivity {
        signIn("arun@example.com", "arun-secret")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/user-playlists/6")).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // Up to 50 rounds, about 5 s of looper time, wait for the splash to finish; the loop stops
        // early once it does.
        for (i in 0 until 50) {
            if (splash.isFinishing) break
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val intent = shadowOf(splash).nextStartedActivity
        // The started intent must target the playlist page before that page is built from it.
        assertEquals(PlaylistDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PlaylistDetailActivity::class.java, intent).setup().get()
    }

    /** A link to a playlist that is gone: the page says so, and its back button closes it. */
    @Test
    fun aMissingPlaylistSaysSoAndGoesBack() {
        signIn("arun@example.com", "arun-secret")
        // An id with no playlist behind it.
        val intent = Intent(app, PlaylistDetailActivity::class.java).putExtra("playlistId", 99)
        val activity = Robolectric.buildActivity(PlaylistDetailActivity::class.java, intent).setup().get()
        assertTrue(settle(activity).contains("This playlist is not available."))
        UiDump.clickText(activity.window.decorView, "Back")
        settle(activity)
        assertTrue(activity.isFinishing)
    }

    /** The owner's link that no app on the device takes (no scheme) opens nothing, and the page stays. */
    @Test
    fun aLinkThatNoAppTakesLeavesThePageOpen() {
        signIn("mei@example.com", "mei-secret")
        val links = listOf(Link("instagram", "instagram.com/meilin", "Instagram"))
        // The link list is saved on the owner's profile through the API before the page loads, so
        // the page shows it.
        runBlocking { settings.get(UserApi::class.java).modifyCurrentUser(ModifyUserRequest().apply { setLinks(links) }) }
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, as a device would.
        shadowOf(app).checkActivities(true)
        val activity = Robolectric.buildActivity(PlaylistDetailActivity::class.java, Intent(app, PlaylistDetailActivity::class.java).putExtra("playlistId", 6)).setup().get()
        settle(activity)
        assertTrue(UiDump.clickText(activity.window.decorView, "Instagram"))
        // The playlist's title still on screen shows that the page stayed open after the tap.
        assertTrue(settle(activity).contains("稍後觀看"))
    }

    /**
     * Reads the liked flag for playlist 6 straight from the backend as the signed-in member, apart
     * from the page's own state.
     */
    private fun liked() = runBlocking { settings.get(PlaylistApi2::class.java).getPlaylistMeta(IdRequest(6)) }.data!!.isLiked

    @Test
    fun showsThePlaylistAndOpensAnEpisode() {
        val activity = openFromLink()
        // The page must show the title, the episode count, the owner's display name and its one
        // episode's title.
        assertTrue(settle(activity).containsAll(listOf("稍後觀看", "1 episodes", "Mei Lin", "河城：三角洲")))
        UiDump.clickText(activity.window.decorView, "河城：三角洲")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FilmDetailActivity::class.java.name, next.component!!.className)
        // The episode's id passes on as the episodeId extra; the default 0 would fail the check.
        assertEquals(2, next.getIntExtra("episodeId", 0))
    }

    /** The member tab's add button (on its playlists tab) creates a playlist; the profile then opens the new playlist's page. */
    @Test
    fun aPlaylistCreatedFromTheMemberTabOpens() {
        signIn("mei@example.com", "mei-secret")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting this bottom navigation item puts the member profile fragment in the container.
        home.binding.bottomNavigation.selectedItemId = R.id.nav_user_playlist
        settle(home)
        val profile = home.supportFragmentManager.findFragmentById(R.id.container) as ProfileContentFragment
        profile.getBinding().noteButton.performClick()
        val create = shadowOf(home).nextStartedActivityForResult
        val form = Robolectric.buildActivity(CreatePlaylistActivity::class.java, create.intent).setup().get()
        (form.binding.titleInput as TextInputEditText).setText("Rainy days")
        (form.binding.submitButton as Button).performClick()
        // Each settle pass runs 30 looper rounds; once the form finishes, the rest of the 50
        // passes do nothing.
        for (i in 0 until 50) if (!form.isFinishing) settle(form)
        // Hands the form's result back to Home with the original request, so Home's result
        // handling can start the new playlist's page.
        shadowOf(home).receiveResult(create.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PlaylistDetailActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(PlaylistDetailActivity::class.java, opened).setup().get()
        // A new playlist starts with no episodes, and its owner sees the Edit action.
        assertTrue(settle(page).containsAll(listOf("Rainy days", "0 episodes", "Edit")))
    }

    /** The owner deletes her playlist from its page: the confirmation's positive button removes it and closes the page. */
    @Test
    fun theOwnerDeletesThePlaylist() {
        signIn("mei@example.com", "mei-secret")
        val intent = Intent(app, PlaylistDetailActivity::class.java).putExtra("playlistId", 6)
        val activity = Robolectric.buildActivity(PlaylistDetailActivity::class.java, intent).setup().get()
        settle(activity)
        UiDump.clickText(activity.window.decorView, "Delete")
        settle(activity)
        // The dialog fragment is found under its simple class name, used as its tag.
        val confirm = activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.simpleName) as ConfirmDialogFragment
        assertEquals("Remove the playlist \"稍後觀看\"?", confirm.requireArguments().getString("message"))
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(activity)
        assertTrue(activity.isFinishing)
        // After deletion the meta call either throws or answers without data; both count as gone.
        assertTrue(runCatching { runBlocking { settings.get(PlaylistApi2::class.java).getPlaylistMeta(IdRequest(6)) } }.getOrNull()?.data == null)
    }

    @Test
    fun likesAndUnlikesThePlaylist() {
        val activity = openFromLink()
        settle(activity)
        // The button text flips between Like and Liked; each tap is also checked against the
        // backend so the screen and the stored flag agree.
        UiDump.clickText(activity.window.decorView, "Like")
        assertTrue(settle(activity).contains("Liked"))
        assertEquals(true, liked())
        UiDump.clickText(activity.window.decorView, "Liked")
        assertTrue(settle(activity).contains("Like"))
        assertEquals(false, liked())
    }
}
