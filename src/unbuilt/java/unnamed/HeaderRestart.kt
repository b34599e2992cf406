package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's header again when its scope restarts. */
class HeaderRestart(private val activity: FilmDetailActivity, private val state: FilmDetailState, private val modifier: Modifier?,
                    private val onPlayClick: Callback, private val onWatchedClick: Callback, private val onLovedClick: Callback,
                    private val onShareClick: Callback, private val onRequestClick: Callback, private val onDownloadClick: Callback,
                    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        activity.Header(state, modifier, onPlayClick, onWatchedClick, onLovedClick, onShareClick, onRequestClick, onDownloadClick, composer,
            changed or 1)
    }
}
