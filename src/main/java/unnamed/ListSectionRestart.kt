/*
 * Composes one of FilmDetailActivity's sections again when its restart scope runs: kind 0 draws
 * the people section, any other kind the awards section, with the same list and see-all action as
 * before.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's people (kind 0) or awards (kind 1) section again when its scope restarts. */
class ListSectionRestart(private val activity: FilmDetailActivity, private val list: List<*>, private val onSeeAll: (() -> Any?),
                         private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) {
            // Setting the lowest bit of changed makes the section recompose even when its
            // arguments look unchanged.
            activity.PeopleSection(list as List<EpisodePageResponse.People>, onSeeAll, composer, changed or 1)
        } else {
            activity.AwardSection(list as List<EpisodePageResponse.Award>, onSeeAll, composer, changed or 1)
        }
    }
}
