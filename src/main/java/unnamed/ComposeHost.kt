package unnamed

import androidx.compose.runtime.Composer
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity

/** PlaylistDetailActivity's root content (kind 1): the playlist page of the activity's view model. */
class ComposeHost(private val activity: PlaylistDetailActivity, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            activity.drawPlaylistContent(activity.viewModel, composer, 0)
        }
    }
}
