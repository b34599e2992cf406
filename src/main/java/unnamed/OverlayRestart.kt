/*
 * Recomposes the activity's OverlayLayer when Compose restarts this scope, passing the visibility
 * flag, both callbacks, the modifier and the change flags captured at construction.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's overlay again, with the same arguments, when its scope restarts. */
class OverlayRestart(private val activity: FilmDetailActivity, private val visible: Boolean, private val onDismiss: (() -> Any?),
                     private val onConfirm: (() -> Any?), private val modifier: Modifier, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing 1 sets the lowest bit of the captured change flags before they reach
        // OverlayLayer, so 4 becomes 5.
        activity.OverlayLayer(visible, onDismiss, onConfirm, modifier, composer, changed or 1)
    }
}
