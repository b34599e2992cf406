/*
 * Signs a seeded member in against a BackendServer and opens the settings page, which is
 * SettingActivity with "whichFragment" 123 hosting SubscriptionFragment. It clicks the row that
 * logs out and polls for the next started activity. It then checks that HomeActivity was started,
 * that the session's token is null and that AppDataSource reports signed out. After the test, the
 * session is cleared, Koin is stopped and the server is stopped, in that order.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.home.v2.HomeActivity
import ist.giloo.android.ui.setting.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The settings page (SubscriptionFragment, as the film page opens it): a signed-in member logs out. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {
    private val server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)

    @After
    fun stop() {
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).clear() // the store outlives the test
        stopKoin()
        server.stop()
    }

    @Test
    fun aMemberLogsOutAndTheAppStartsOverAtHomeSignedOut() {
        val app = RuntimeEnvironment.getApplication()
        val settings = ServerSettings.getInstance(app)
        // The base URL is set before UserApi is taken from settings.
        settings.setBaseUrl(server.baseUrl())
        val session = SessionStore.getInstance(app)
        val api = settings.get(UserApi::class.java)
        val repository = UserRepository(app)
        runBlocking {
            session.saveToken(api.login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!)
            repository.saveUser(api.getCurrentUser().data!!.user)
        }
        // AppDataSource is initialized with the same session and repository that hold the
        // signed-in member. The last assertion reads that state back.
        AppDataSource.initialize(app, session, repository, settings)

        val intent = Intent(app, SettingActivity::class.java).putExtra("whichFragment", 123).putExtra("title", "Settings")
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag("SubscriptionFragment") as SubscriptionFragment
        // Logging out does not start the next activity at once. The loop below keeps running the
        // main looper until an activity is started or 5000 ms pass.
        page.binding.thirdSectionItem.performClick()
        val deadline = System.currentTimeMillis() + 5000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            // idle() runs work posted to the main looper between sleeps. Without it, a start
            // posted there would never run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = shadowOf(activity).nextStartedActivity
        }
        // If nothing started before the deadline, next is null and next!! fails the test.
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertNull(session.token)
        // AppDataSource must now report signed out, matching the cleared token.
        assertEquals(false, AppDataSource.getInstance().isLoggedIn)
    }
}
