/*
 * Recomposes FilmDetailActivity's Header with the state, modifier and six click callbacks captured
 * at construction. Compose calls it as a (Composer, Int) function whenever the header's restart
 * scope is invalidated.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's header again when its scope restarts. */
class HeaderRestart(private val activity: FilmDetailActivity, private val state: FilmDetailState, private val modifier: Modifier?,
                    private val onPlayClick: (() -> Any?), private val onWatchedClick: (() -> Any?), private val onLovedClick: (() -> Any?),
                    private val onShareClick: (() -> Any?), private val onRequestClick: (() -> Any?), private val onDownloadClick: (() -> Any?),
                    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The captured arguments are passed on unchanged, with the lowest bit of the captured
        // changed flags set; the force argument is not read.
        activity.Header(state, modifier, onPlayClick, onWatchedClick, onLovedClick, onShareClick, onRequestClick, onDownloadClick, composer,
            changed or 1)
    }
}
