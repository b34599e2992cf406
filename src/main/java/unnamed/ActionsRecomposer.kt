package unnamed

import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The like button of a playlist page (kind 4): likes the playlist, or takes the like back. */
class ActionsRecomposer(
    private val scope: CoroutineScope,
    private val viewModel: PlaylistDetailViewModel,
    private val activity: PlaylistDetailActivity,
    private val kind: Int,
) : NoArgCallback {
    override fun invoke() {
        scope.launch { viewModel.toggleLike() }
    }
}
