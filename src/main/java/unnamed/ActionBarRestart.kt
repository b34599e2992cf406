/*
 * Keeps every argument of one ActionBar call, from the state flags and texts through the click
 * callbacks to the modifier and change flags. The call can then be replayed unchanged with
 * whatever Composer the restart hands over. Nothing is stored besides those captured values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's action bar again when its scope restarts. */
class ActionBarRestart(private val activity: FilmDetailActivity, private val canWatch: Boolean, private val isLocked: Boolean,
                       private val hasProgress: Boolean, private val showSecondary: Boolean, private val isRequested: Boolean,
                       private val status: String?, private val playLabel: String?, private val onPlay: (() -> Any?), private val onResume: (() -> Any?),
                       private val onLogin: (() -> Any?), private val onPurchase: (() -> Any?), private val onSubscribe: (() -> Any?),
                       private val onRent: (() -> Any?), private val onSecondaryClick: (() -> Any?), private val onRequestClick: (() -> Any?),
                       private val onShareClick: (() -> Any?), private val onMoreClick: (() -> Any?), private val modifier: Modifier,
                       private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets bit 0 of the captured flags, which Compose reads as a forced recomposition, so
        // ActionBar runs its body again instead of skipping it as unchanged.
        activity.ActionBar(canWatch, isLocked, hasProgress, showSecondary, isRequested, status, playLabel, onPlay, onResume, onLogin,
            onPurchase, onSubscribe, onRent, onSecondaryClick, onRequestClick, onShareClick, onMoreClick, modifier, composer, changed or 1)
    }
}
