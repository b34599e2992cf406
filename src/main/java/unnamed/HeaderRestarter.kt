/*
 * Recomposes one of two PlaylistDetailActivity headers from a captured value, modifier and changed
 * flags. The kind chosen at construction picks the header. Compose calls it as a (Composer, Int)
 * function.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity

/** Composes PlaylistDetailActivity's curator header (kind 4) or playlist header (kind 5) again when its scope restarts. */
class HeaderRestarter(private val activity: PlaylistDetailActivity, private val value: Any?, private val modifier: Modifier,
                      private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only kind 4 picks the curator header; every other kind, 5 included, goes to the playlist
        // header.
        if (kind == 4) {
            // The value must be a Curator here; a null or other value makes the cast throw.
            activity.drawCuratorHeader(value as Curator, modifier, composer, changed or 1)
        } else {
            // The nullable cast lets a null playlist response through to the header.
            activity.drawPlaylistHeader(value as GetPlaylistMetaResponse?, modifier, composer, changed or 1)
        }
    }
}
