package ist.giloo.android.ui.main.film_detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.mediarouter.app.MediaRouteButton
import backend.BackendServer
import com.google.android.gms.cast.framework.CastContext
import ist.giloo.android.UiDump
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerSettings
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** The cast state of BaseActivity (v2) on the episode page: a cast session starting and ending shows and hides its cast bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilmDetailCastTest {
    companion object {
        private lateinit var server: BackendServer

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

    private val app = RuntimeEnvironment.getApplication()
    private val sessions get() = CastContext.getSharedInstance(app).sessionManager

    @After
    fun stop() {
        sessions.endCurrentSession(true) // the cast context is one per process
        stopKoin()
    }

    private fun settle(activity: android.app.Activity) {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            UiDump.draw(activity.window.decorView)
        }
    }

    private fun routeButtons(v: View): Int =
        (if (v is MediaRouteButton && v.isShown) 1 else 0) + if (v is ViewGroup) (0 until v.childCount).sumOf { routeButtons(v.getChildAt(it)) } else 0

    @Test
    fun aCastSessionShowsTheCastBarUntilItEnds() {
        ServerSettings.getInstance(app).setBaseUrl(server.baseUrl())
        val page = Robolectric.buildActivity(FilmDetailActivity::class.java,
            Intent(app, FilmDetailActivity::class.java).putExtra("episodeId", 1).putExtra("episodeAutoPlay", false)).setup().get()
        settle(page)
        assertEquals(0, routeButtons(page.window.decorView))

        sessions.startSession(Intent())
        settle(page)
        assertEquals(1, routeButtons(page.window.decorView))

        sessions.endCurrentSession(true)
        settle(page)
        assertEquals(0, routeButtons(page.window.decorView))
    }
}
