package ist.giloo.android

import android.app.Activity
import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerSettings
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** Screen tests that boot the manifest's application against one backend replacement per class, on port 0 with the shipped seed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppScreenTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
            System.setProperty(ServerSettings.BASE_URL_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    protected val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtServer() = ServerSettings.getInstance(app).setBaseUrl(server.baseUrl())

    @After
    fun stop() = stopKoin()

    /** Runs the main looper (the backend answers on its own threads) and draws, [steps] times or, after ten, until [done]; the texts shown. */
    protected fun settle(activity: Activity, steps: Int = 30, done: () -> Boolean = { false }): List<String> {
        val root = activity.window.decorView
        for (i in 0 until steps) {
            if (i >= 10 && done()) break
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            UiDump.draw(root)
        }
        return UiDump.texts(root)
    }
}
