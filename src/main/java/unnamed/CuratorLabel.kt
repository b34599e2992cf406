package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ist.giloo.android.R
import ist.giloo.android.data.model.bean.Curator

/**
 * Labels of a curator's buttons, told apart by kind; kind 1: the curator header's follow button,
 * "Following" once the curator is followed, else "Follow".
 */
class CuratorLabel(private val curator: Curator, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            1 -> composer.compose {
                Text(stringResource(if (curator.isFollowed == true) R.string.following else R.string.follow))
            }
        }
    }
}
