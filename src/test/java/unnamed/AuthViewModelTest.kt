/*
 * Starts the backend from the seed file on a free port and points ServerSettings at it. Then it
 * builds EpisodeCommentViewModel from the settings' UserApi and the shared SessionStore. A
 * coroutine on the model's viewModelScope copies every state event into a list, so a refused login
 * can be checked before a correct one is tried. The server is stopped in finally even when an
 * assertion fails.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** The email login against the backend replacement: a seeded user logs in, a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthViewModelTest {

    @Test
    fun logsASeededUserInAndRefusesAWrongPassword() {
        // Port 0 lets the system pick a free port, and baseUrl() then reports the address actually
        // bound.
        val server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        try {
            val app = RuntimeEnvironment.getApplication()
            val settings = ServerSettings.getInstance(app)
            settings.setBaseUrl(server.baseUrl())
            val session = SessionStore.getInstance(app)
            val model = EpisodeCommentViewModel(ReleaseSource(settings.get(UserApi::class.java)), session)
            val events = mutableListOf<ConnectEvent>()
            // Collection starts before any login, so the refused attempt's event is in the list.
            val job = model.viewModelScope.launch { model.state.collect { events.add(it) } }

            model.login("mei@example.com", "wrong-secret")
            await { events.isNotEmpty() }
            // single() also fails when more than one event arrived, so the refused login must
            // produce exactly one event.
            assertEquals("Wrong user password", (events.single() as ErrorEvent).message)
            assertNull(session.token)

            model.login("mei@example.com", "mei-secret")
            await { session.token != null }
            assertEquals(LoginMethod.EMAIL, session.loginMethod)
            job.cancel()
        } finally {
            server.stop()
        }
    }

    /**
     * Returns quietly at the deadline without failing. A condition still false shows up as the
     * next assertion failing, after about 5000 / 20 = 250 rounds plus idling time.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Idling runs the tasks posted to the main looper, which is where the view model's
            // coroutine work is delivered under Robolectric.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
