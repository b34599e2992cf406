package unnamed

import android.app.Application
import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** View model tests against the backend replacement, started in-process on port 0 with the shipped seed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
abstract class BackendTest {
    protected lateinit var server: BackendServer
    protected val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        ServerSettings.getInstance(app).setBaseUrl(server.baseUrl())
        SessionStore.getInstance(app).clear()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until done holds, for at most ten seconds. */
    protected fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
