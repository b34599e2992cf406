package unnamed

import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The signed-in member as a playlist page collects it: the page's options follow who is signed
 * in, so the menu is built again when the member changes.
 */
class UserStateCollector(private val activity: PlaylistDetailActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        activity.invalidateOptionsMenu()
    }
}
