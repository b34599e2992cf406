/*
 * A composable lambda that draws a full-width row below the status bar. The row holds a back icon
 * button that goes through the activity's back dispatcher, a flexible spacer, and the activity's
 * media route bar while the view model reports a cast device.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** The episode page's top bar (kind 2): back, and the cast button while a cast device is around. */
class TopBarContent(private val activity: FilmDetailActivity, private val model: FilmDetailViewModel, private val state: State<*>,
                    private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose {
            // collectAsState reads castAvailable again on each emission, so the row recomposes and
            // the cast button appears or disappears as devices come and go.
            val castAvailable by model.castAvailable.collectAsState()
            Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
                IconButton({ activity.onBackPressedDispatcher.onBackPressed() }) { Icon(painterResource(ist.giloo.android.R.drawable.ic_arrow_back), "Back") }
                // The weighted spacer takes all free width, which pushes the cast button to the
                // row's end.
                Spacer(Modifier.weight(1f))
                if (castAvailable) activity.MediaRouteBar(null, currentComposer(), 0)
            }
        }
    }
}
