package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's empty text (kind 0) or section title (kind 1) again when its scope restarts. */
class TextRestart(private val activity: FilmDetailActivity, private val text: String, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) {
            activity.EmptyText(text, composer, changed or 1)
        } else {
            activity.SectionTitle(text, composer, changed or 1)
        }
    }
}
