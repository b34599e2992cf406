/*
 * Calls activity.EpisodeCard again with the captured episode, number and click action; the force
 * argument that the composer passes in is ignored.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes an episode's card on FilmDetailActivity again when its scope restarts. */
class EpisodeCardRestart(private val activity: FilmDetailActivity, private val episode: EpisodePageResponse.Season.Episode,
                         private val number: Int, private val onClick: (() -> Any?), private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing 1 sets the lowest bit of the captured changed flags, so a changed value of 6
        // becomes 7.
        activity.EpisodeCard(episode, number, onClick, composer, changed or 1)
    }
}
