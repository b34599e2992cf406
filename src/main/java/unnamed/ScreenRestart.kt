/*
 * Recomposes one of FilmDetailActivity's composables when its restart scope runs again. Kind 0
 * re-runs the scaffold with the stored view model and listener, and any other kind re-runs the
 * cast button with its lambda and modifier.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's scaffold (kind 0) or cast button (kind 1) again when its scope restarts. */
class ScreenRestart(private val activity: FilmDetailActivity, private val first: Any?, private val second: Any?, private val changed: Int,
                    private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) {
            // Setting bit 1 of changed forces the restarted call to recompose rather than skip.
            activity.FilmScaffold(first as FilmDetailViewModel, second as DownloadActionListener, composer, changed or 1)
        } else {
            activity.CastButton(first as (() -> Any?), second as Modifier?, composer, changed or 1)
        }
    }
}
