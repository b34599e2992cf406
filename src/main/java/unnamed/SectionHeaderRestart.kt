/*
 * Recomposes FilmDetailActivity's section header with the arguments it first had, when Compose
 * restarts that header's scope.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes a section header on FilmDetailActivity again when its scope restarts. */
class SectionHeaderRestart(private val activity: FilmDetailActivity, private val title: String, private val onSeeAll: (() -> Any?),
                           private val modifier: Modifier?, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing in 1 sets the forced-recompose bit of Compose's changed flags.
        activity.SectionHeader(title, onSeeAll, modifier, composer, changed or 1, defaults)
    }
}
