/*
 * Holds one StatButton call's arguments; invoking it with a composer repeats that call on the same
 * activity, leaving the force argument unread.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes one of FilmDetailActivity's stat buttons again when its scope restarts. */
class StatButtonRestart(private val activity: FilmDetailActivity, private val count: Int?, private val label: String, private val iconRes: Int,
                        private val enabled: Boolean, private val onClick: (() -> Any?), private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of changed each time, so 4 becomes 5.
        activity.StatButton(count, label, iconRes, enabled, onClick, composer, changed or 1, defaults)
    }
}
