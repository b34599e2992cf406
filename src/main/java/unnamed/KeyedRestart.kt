package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's media route bar (kind 3) or screen root (kind 4) again when its scope restarts. */
class KeyedRestart(private val activity: FilmDetailActivity, private val value: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 3) {
            activity.MediaRouteBar(value as Modifier?, composer, changed or 1)
        } else {
            activity.ScreenRoot(value as FilmDetailViewModel, composer, changed or 1)
        }
    }
}
