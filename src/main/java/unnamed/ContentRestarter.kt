/*
 * Replays one of two activity composables with the stored value, with bit 0 of the changed flags
 * set.
 */
package unnamed

import androidx.compose.runtime.Composer
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity

/** Composes PlaylistDetailActivity's content (kind 7) or empty state (kind 8) again when its scope restarts. */
class ContentRestarter(private val activity: PlaylistDetailActivity, private val value: Any?, private val changed: Int,
                       private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only kind 7 draws the content. Any other kind casts value to NoArgCallback, so a
        // mismatched value throws ClassCastException.
        if (kind == 7) {
            activity.drawPlaylistContent(value as PlaylistDetailViewModel, composer, changed or 1)
        } else {
            activity.drawEmptyState(value as NoArgCallback, composer, changed or 1)
        }
    }
}
