/*
 * Keeps the arguments of one drawActions call so the call can be replayed with the composer that
 * the restart supplies.
 */
package unnamed

import androidx.compose.runtime.Composer
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity

/** Composes PlaylistDetailActivity's action bar again when its scope restarts. */
class ActionsRestarter(private val activity: PlaylistDetailActivity, private val isFollowing: Boolean, private val isLoggedIn: Boolean,
                       private val isOwn: Boolean, private val onShareClick: NoArgCallback, private val onEditClick: NoArgCallback,
                       private val onDeleteClick: NoArgCallback, private val onFollowClick: NoArgCallback, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the captured flags, which Compose takes as a forced recomposition, so
        // the bar redraws even with equal arguments.
        activity.drawActions(isFollowing, isLoggedIn, isOwn, onShareClick, onEditClick, onDeleteClick, onFollowClick, composer, changed or 1)
    }
}
