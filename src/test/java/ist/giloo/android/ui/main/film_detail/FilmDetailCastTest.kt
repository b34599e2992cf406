/*
 * Opens the episode page and counts the MediaRouteButtons shown in its view tree before, during
 * and after a cast session started and ended through the shared CastContext's session manager.
 */
package ist.giloo.android.ui.main.film_detail

import ist.giloo.android.AppScreenTest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastContext
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The cast state of BaseActivity (v2) on the episode page: a cast session starting and ending shows and hides its cast bar. */
class FilmDetailCastTest : AppScreenTest() {
    /**
     * Read afresh through the getter each time from the process-wide CastContext.
     */
    private val sessions get() = CastContext.getSharedInstance(app).sessionManager

    @After
    fun endCast() = sessions.endCurrentSession(true) // the cast context is one per process

    /**
     * Counts a shown MediaRouteButton as 1 and adds the counts of every child; for a page whose
     * only shown route button sits two groups deep the result is 1.
     */
    private fun routeButtons(v: View): Int =
        (if (v is MediaRouteButton && v.isShown) 1 else 0) + if (v is ViewGroup) (0 until v.childCount).sumOf { routeButtons(v.getChildAt(it)) } else 0

    @Test
    fun aCastSessionShowsTheCastBarUntilItEnds() {
        val page = Robolectric.buildActivity(FilmDetailActivity::class.java,
            Intent(app, FilmDetailActivity::class.java).putExtra("episodeId", 1).putExtra("episodeAutoPlay", false)).setup().get()
        settle(page, 20)
        assertEquals(0, routeButtons(page.window.decorView))

        sessions.startSession(Intent())
        settle(page, 20)
        assertEquals(1, routeButtons(page.window.decorView))

        sessions.endCurrentSession(true)
        settle(page, 20)
        assertEquals(0, routeButtons(page.window.decorView))
    }
}
