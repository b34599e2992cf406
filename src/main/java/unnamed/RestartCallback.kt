package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes an award's item on FilmDetailActivity again when its scope restarts (kind 3). */
class RestartCallback(private val activity: FilmDetailActivity, private val award: EpisodePageResponse.Award, private val changed: Int,
                      private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        activity.AwardItem(award, composer, changed or 1)
    }
}
