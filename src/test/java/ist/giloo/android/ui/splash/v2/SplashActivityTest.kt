package ist.giloo.android.ui.splash.v2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.home.v2.HomeActivity
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.setting.voucher.VoucherActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.AppDataSource
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.UserApi
import unnamed.UserRepository
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** The splash with a signed-in seeded user: it leaves for Home, or for the page of its deep link. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        val settings = ServerSettings.getInstance(app)
        settings.setBaseUrl(server.baseUrl())
        val session = SessionStore.getInstance(app)
        runBlocking { session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!) }
        AppDataSource.initialize(app, session, GlobalContext.get().get<UserRepository>(), settings)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun launch(intent: Intent): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The push token can't be had here: its task fails, and the splash moves on without it.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        return activity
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
        // a notification's app link reaches the splash as a web link does
        for (uri in listOf("exampleapp://episodes/3", "https://app.example/episodes/3"))
            assertEquals(SplashActivity::class.java.name, Intent(Intent.ACTION_VIEW, Uri.parse(uri)).resolveActivity(app.packageManager)!!.className)
    }
}
