package unnamed

import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity

/** A tap on a playlist page's curator card (kind 0): opens the curator's profile. */
class CuratorHeaderRecomposer(
    private val activity: PlaylistDetailActivity,
    private val curator: Curator,
    private val kind: Int,
) : NoArgCallback {
    override fun invoke() {
        activity.onCuratorSelected(curator)
    }
}
