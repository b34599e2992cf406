/*
 * Recomposes a person's card by calling the activity's PeopleCard again with the captured person,
 * description flag and change bits.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes a person's card on FilmDetailActivity again when its scope restarts. */
class PeopleCardRestart(private val activity: FilmDetailActivity, private val people: EpisodePageResponse.People,
                        private val showDescription: Boolean, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force argument is unused; the captured bits get their lowest bit set.
        activity.PeopleCard(people, showDescription, composer, changed or 1)
    }
}
