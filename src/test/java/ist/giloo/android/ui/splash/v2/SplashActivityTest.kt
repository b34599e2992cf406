/*
 * Runs the splash screen against a local backend and follows where it sends the user. Each test
 * starts a fresh backend from the seed file, signs a member in, points the country lookup at that
 * backend and clears any stored country, so the splash has to look the country up itself. launch
 * drives the main looper until the screen has finished and its view model reports detection.
 * notePage builds the note screen the splash started and waits for its episode, so the assertions
 * read the started intents and the rendered texts. Koin and the backend are torn down after each
 * case.
 */
package ist.giloo.android.ui.splash.v2

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import backend.BackendServer
import ist.giloo.android.R
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.home.v2.HomeActivity
import ist.giloo.android.ui.login.v2.LoginActivity
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.note.NoteDetailActivity
import ist.giloo.android.ui.setting.voucher.VoucherActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiClient
import unnamed.AppDataSource
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.SplashViewModel
import unnamed.UserApi
import unnamed.UserRepository
import java.net.ServerSocket
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The splash with a signed-in seeded user: it leaves for Home, or for the page of its deep link; its
 * country lookup decides whether a note's episode may be watched here. Signed out, a linked note asks
 * for login and is shown again after it.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Recreated in start for every test, so each case begins from the seed file as it is on disk.
     */
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Port 0 lets the server take any free port, and baseUrl then reports where it listens.
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        val settings = ServerSettings.getInstance(app)
        settings.setBaseUrl(server.baseUrl())
        System.setProperty(ServerSettings.COUNTRY_URL_PROPERTY, server.baseUrl()) // the backend answers the lookup (127.0.0.1 is in TW)
        val session = SessionStore.getInstance(app)
        // Signing in over the real API yields a token the backend accepts, and the non-null
        // assertions make setup fail at once if the seed lacks this member.
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        val users = GlobalContext.get().get<UserRepository>()
        // The shared data source is given this test's session, repository and settings, so the
        // screens under test reach this backend.
        AppDataSource.initialize(app, session, users, settings)
        runBlocking { users.dataStore().edit { it.remove(ApiClient.COUNTRY_CODE) } } // no country known yet, as on a fresh install
    }

    @After
    fun stop() {
        // Stopping Koin lets the next test's application start its container again instead of
        // meeting the one left running here.
        stopKoin()
        server.stop()
    }

    private fun launch(intent: Intent): SplashActivity {
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        val activity = controller.get()
        // The view model is taken from the activity's lazy delegate so the loop below can watch
        // its detected flag.
        val model = activity.lazyDelegate.value as SplashViewModel
        // The push token can't be had here: its task fails, and the splash moves on without it.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            // Both conditions are needed because the screen can finish before the country lookup
            // has answered. After 50 rounds the loop gives up anyway: that is 5 s of looper time
            // and about 1 s of real sleeping.
            if (activity.isFinishing && model.detected.value) break
            // The real sleep gives the backend's own threads time to answer between looper steps.
            Thread.sleep(20)
        }
        if (activity.isFinishing) controller.pause().stop().destroy() // as the system does with a finished screen
        return activity
    }

    /** The texts of the note page that the splash opens for [link] (after Home), once its episode has loaded. */
    private fun notePage(link: String): List<String> {
        // generateSequence keeps calling getNextStartedActivity until it returns null, which
        // drains every intent the splash started.
        val started = generateSequence(shadowOf(launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity::class.java)))::getNextStartedActivity).toList()
        assertTrue(started.any { it.component!!.className == HomeActivity::class.java.name })
        // The note screen is built from the splash's own intent, so it starts exactly as the
        // splash asked.
        val page = Robolectric.buildActivity(NoteDetailActivity::class.java, started.first { it.component!!.className == NoteDetailActivity::class.java.name }).setup().get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            // The loop allows up to 100 rounds, about 10 s of looper time. If the episode never
            // loads, the texts are dumped anyway and the assertions report what is on screen.
            if (page.episode != null) break
            Thread.sleep(20)
        }
        return UiDump.texts(page.window.decorView)
    }

    @Test
    fun aNotesEpisodeCardShowsOnlyWhereTheLookedUpCountryMayWatchIt() {
        val allowed = notePage("exampleapp://notes/2?episodeId=4") // The Night Market: TW, HK
        assertTrue(allowed.contains("The Night Market"))
        // Each page is checked for both texts, so a page showing the card and the region notice
        // together fails.
        assertFalse(allowed.contains("Not available in your region."))
        val blocked = notePage("exampleapp://notes/3?episodeId=2") // River Towns: Delta: US, JP
        assertTrue(blocked.contains("Not available in your region."))
        assertFalse(blocked.contains("River Towns: Delta"))
    }

    @Test
    fun withTheLookupUnansweredTheStartReachesHomeAndNoEpisodeIsAllowed() {
        // A socket is opened on port 0 to obtain a free port and is closed at once by use, leaving
        // the lookup URL pointing at a port that accepts no connections.
        System.setProperty(ServerSettings.COUNTRY_URL_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/") // nothing listens there
        // With the lookup unanswered, the same episode that the first case allows is refused here.
        assertTrue(notePage("exampleapp://notes/2?episodeId=4").contains("Not available in your region."))
    }

    @Test
    fun opensHomeOrTheDeepLinkedPage() {
        val plain = launch(Intent(app, SplashActivity::class.java))
        assertTrue(plain.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(plain).nextStartedActivity.component!!.className)

        // The link's path becomes the episode extra 3 and its serial parameter becomes the
        // VOUCHER_SERIAL extra, each on a screen of its own.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/episodes/3?serial=VOUCHER-1&notification_id=1&referral_code=R1"))
        val linked = launch(link.setClass(app, SplashActivity::class.java))
        // Robolectric hands the started activities back newest first: Home, then the episode, then the voucher.
        val shadow = shadowOf(linked)
        val voucher = shadow.nextStartedActivity
        assertEquals(VoucherActivity::class.java.name, voucher.component!!.className)
        assertEquals("VOUCHER-1", voucher.getStringExtra("VOUCHER_SERIAL"))
        val detail = shadow.nextStartedActivity
        assertEquals(FilmDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(3, detail.getIntExtra("episodeId", 0))
        assertEquals(HomeActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertTrue(linked.isFinishing)
    }

    @Test
    fun aNoteLinkOfTheAppsOwnSchemeOpensTheNote() {
        // The link that notifications carry (AnalyticsTracker), resolved as the system resolves a tap on one.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://notes/1?episodeId=1"))
        // Resolving through the package manager checks that the manifest routes this scheme to the
        // splash, rather than assuming it.
        val splash = link.resolveActivityInfo(app.packageManager, PackageManager.MATCH_DEFAULT_ONLY)!!
        assertEquals(SplashActivity::class.java.name, splash.name)
        // setClassName pins the intent to the resolved activity while keeping the link as its
        // data.
        val shadow = shadowOf(launch(link.setClassName(app, splash.name)))
        val started = generateSequence { shadow.nextStartedActivity }.toList()
        assertTrue(started.any { it.component!!.className == NoteDetailActivity::class.java.name })
    }

    @Test
    fun signedOutALinkedNotesLikeLogsInAndComesBackToTheNote() {
        // Clearing the session makes the splash run signed out; the note still opens, and login is
        // asked for only when the like button is tapped.
        SessionStore.getInstance(app).clear()
        val shadow = shadowOf(launch(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://notes/1")).setClass(app, SplashActivity::class.java)))
        val linked = generateSequence { shadow.nextStartedActivity }.toList().first { it.component!!.className == NoteDetailActivity::class.java.name }
        val note = Robolectric.buildActivity(NoteDetailActivity::class.java, linked).setup().get()
        await { note.note != null }
        // This first tap, made while signed out, starts the login instead of sending a like.
        note.binding.pushButton.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(note).nextStartedActivity).setup().get()
        login.findViewById<View>(R.id.email_button)!!.performClick()
        // The email button brings up the email form, and idling the looper lets it appear before
        // the fields are filled.
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<TextView>(R.id.uiInput)!!.text = "arun@example.com"
        login.findViewById<TextView>(R.id.passwordInput)!!.text = "arun-secret"
        login.findViewById<View>(R.id.submitButton)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { login.isFinishing }
        assertNull(shadowOf(login).nextStartedActivity) // it only closes: Home is not started over the note
        assertFalse(note.isFinishing)
        note.binding.pushButton.performClick() // back on the note, signed in: the like is sent
        // stored asks the backend for the note directly with the session's current token, so it
        // reads the like as stored rather than as the screen shows it.
        val stored = {
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v2/notes/getNote").header("Cookie", "auth_token=" + SessionStore.getInstance(app).token)
                .post("{\"note_id\":1}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        }
        // The like is sent in the background, so the check is polled first. The assertion after it
        // still fails if the ten-second wait ran out.
        await { stored().contains("\"is_liked\":true") }
        assertTrue(stored().contains("\"is_liked\":true"))
        // The label is read only after the stored check holds, so the screen has had time to
        // update its count.
        assertEquals("2 likes", note.binding.textLikes.text.toString())
    }

    /**
     * Polls done and idles the main looper between tries. It returns after 10 s of real time even
     * if done never holds, leaving the caller's next assertion to fail.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
