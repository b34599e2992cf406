/*
 * Lays the buttons out in one row that fills its bounds, spaced evenly and centred vertically,
 * with share always first. Each button only calls its captured NoArgCallback and changes no state
 * here, so a new look needs a new instance with new flags.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ist.giloo.android.R

/**
 * A playlist page's action bar: share; edit and delete for the owner's own playlist; like for a
 * signed-in member's look at another's playlist.
 */
class ActionsBarContent(
    private val onShareClick: NoArgCallback,
    private val onEditClick: NoArgCallback,
    private val isLoggedIn: Boolean,
    private val onDeleteClick: NoArgCallback,
    private val isOwn: Boolean,
    private val onFollowClick: NoArgCallback,
    private val isFollowing: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose {
            Row(Modifier.fillMaxSize(), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
                TextButton(onClick = { onShareClick() }) { Text(stringResource(R.string.share)) }
                // Ownership is checked before sign-in: on one's own playlist the like button never
                // shows, even when signed in, and a signed-out visitor to another's playlist sees
                // share alone.
                if (isOwn) {
                    TextButton(onClick = { onEditClick() }) { Text(stringResource(R.string.playlist_edit)) }
                    TextButton(onClick = { onDeleteClick() }) { Text(stringResource(R.string.playlist_delete)) }
                } else if (isLoggedIn) {
                    TextButton(onClick = { onFollowClick() }) {
                        // isFollowing only picks the label, liked or like; the same callback runs
                        // either way.
                        Text(stringResource(if (isFollowing) R.string.playlist_liked else R.string.playlist_like))
                    }
                }
            }
        }
    }
}
