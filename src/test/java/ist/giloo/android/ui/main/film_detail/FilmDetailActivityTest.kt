package ist.giloo.android.ui.main.film_detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.BackendServer
import ist.giloo.android.UiDump
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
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

/** The episode page as Home opens it (extras "episodeId", "episodeAutoPlay"), against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilmDetailActivityTest {
    private val server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun settle(activity: FilmDetailActivity): List<String> {
        val root = activity.window.decorView
        for (i in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            root.draw(Canvas(Bitmap.createBitmap(Math.max(1, root.width), Math.max(1, root.height), Bitmap.Config.ARGB_8888)))
        }
        return UiDump.texts(root)
    }

    @Test
    fun opensTheEpisodeAsHomeDoesAndGoesBack() {
        ServerSettings.getInstance(RuntimeEnvironment.getApplication()).setBaseUrl(server.baseUrl())
        val intent = Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity::class.java)
            .putExtra("episodeId", 1).putExtra("episodeAutoPlay", false)
        val activity = Robolectric.buildActivity(FilmDetailActivity::class.java, intent).setup().get()
        val texts = settle(activity)
        assertTrue(texts.toString(), texts.contains("River Towns: Source"))
        activity.onBackPressed()
        settle(activity)
        assertTrue(activity.isFinishing)
    }
}
