/*
 * Kept as a composable's restart lambda, it calls FilmDetailActivity's DownloadButton again with
 * the same arguments captured at the last composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's download button again when its scope restarts. */
class DownloadButtonRestart(private val activity: FilmDetailActivity, private val state: OfflineOptionEntryState, private val progress: Float,
                            private val modifier: Modifier?, private val onClick: (() -> Any?), private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // ORing 1 into changed sets its lowest bit, which asks the restarted call to recompose
        // rather than skip; changed 0b100 becomes 0b101.
        activity.DownloadButton(state, progress, modifier, onClick, composer, changed or 1)
    }
}
