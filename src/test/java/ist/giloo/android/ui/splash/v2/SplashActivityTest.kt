package ist.giloo.android.ui.splash.v2

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import backend.BackendServer
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.home.v2.HomeActivity
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.note.NoteDetailActivity
import ist.giloo.android.ui.setting.voucher.VoucherActivity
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
 * country lookup decides whether a note's episode may be watched here.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        val settings = ServerSettings.getInstance(app)
        settings.setBaseUrl(server.baseUrl())
        System.setProperty(ServerSettings.COUNTRY_URL_PROPERTY, server.baseUrl()) // the backend answers the lookup (127.0.0.1 is in TW)
        val session = SessionStore.getInstance(app)
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        val users = GlobalContext.get().get<UserRepository>()
        AppDataSource.initialize(app, session, users, settings)
        runBlocking { users.dataStore().edit { it.remove(ApiClient.COUNTRY_CODE) } } // no country known yet, as on a fresh install
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun launch(intent: Intent): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val model = activity.lazyDelegate.value as SplashViewModel
        // The push token can't be had here: its task fails, and the splash moves on without it.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (activity.isFinishing && model.detected.value) break
            Thread.sleep(20)
        }
        return activity
    }

    /** The texts of the note page that the splash opens for [link] (after Home), once its episode has loaded. */
    private fun notePage(link: String): List<String> {
        val started = generateSequence(shadowOf(launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity::class.java)))::getNextStartedActivity).toList()
        assertTrue(started.any { it.component!!.className == HomeActivity::class.java.name })
        val page = Robolectric.buildActivity(NoteDetailActivity::class.java, started.first { it.component!!.className == NoteDetailActivity::class.java.name }).setup().get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (page.episode != null) break
            Thread.sleep(20)
        }
        return UiDump.texts(page.window.decorView)
    }

    @Test
    fun aNotesEpisodeCardShowsOnlyWhereTheLookedUpCountryMayWatchIt() {
        val allowed = notePage("exampleapp://notes/2?episodeId=4") // The Night Market: TW, HK
        assertTrue(allowed.contains("The Night Market"))
        assertFalse(allowed.contains("Not available in your region."))
        val blocked = notePage("exampleapp://notes/3?episodeId=2") // River Towns: Delta: US, JP
        assertTrue(blocked.contains("Not available in your region."))
        assertFalse(blocked.contains("River Towns: Delta"))
    }

    @Test
    fun withTheLookupUnansweredTheStartReachesHomeAndNoEpisodeIsAllowed() {
        System.setProperty(ServerSettings.COUNTRY_URL_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/") // nothing listens there
        assertTrue(notePage("exampleapp://notes/2?episodeId=4").contains("Not available in your region."))
    }

    @Test
    fun opensHomeOrTheDeepLinkedPage() {
        val plain = launch(Intent(app, SplashActivity::class.java))
        assertTrue(plain.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(plain).nextStartedActivity.component!!.className)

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
        val splash = link.resolveActivityInfo(app.packageManager, PackageManager.MATCH_DEFAULT_ONLY)!!
        assertEquals(SplashActivity::class.java.name, splash.name)
        val shadow = shadowOf(launch(link.setClassName(app, splash.name)))
        val started = generateSequence { shadow.nextStartedActivity }.toList()
        assertTrue(started.any { it.component!!.className == NoteDetailActivity::class.java.name })
    }
}
