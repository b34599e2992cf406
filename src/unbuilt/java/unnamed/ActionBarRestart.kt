package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's action bar again when its scope restarts. */
class ActionBarRestart(private val activity: FilmDetailActivity, private val canWatch: Boolean, private val isLocked: Boolean,
                       private val hasProgress: Boolean, private val showSecondary: Boolean, private val isRequested: Boolean,
                       private val status: String?, private val playLabel: String?, private val onPlay: Callback, private val onResume: Callback,
                       private val onLogin: Callback, private val onPurchase: Callback, private val onSubscribe: Callback,
                       private val onRent: Callback, private val onSecondaryClick: Callback, private val onRequestClick: Callback,
                       private val onShareClick: Callback, private val onMoreClick: Callback, private val modifier: Modifier,
                       private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        activity.ActionBar(canWatch, isLocked, hasProgress, showSecondary, isRequested, status, playLabel, onPlay, onResume, onLogin,
            onPurchase, onSubscribe, onRent, onSecondaryClick, onRequestClick, onShareClick, onMoreClick, modifier, composer, changed or 1)
    }
}
