package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ist.giloo.android.R

/**
 * The label of the play button (kind 0: play or resume, or the step that comes first: log in,
 * purchase, subscribe, rent) or of the request button (kind 1: requested once asked).
 */
class PlayButtonContent(private val flag: Boolean, private val value: Any?, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.compose {
            val text = when {
                kind == 1 -> stringResource(if (flag) R.string.requested else R.string.request)
                value == PlayClick.LOGIN -> stringResource(R.string.action_login)
                value == PlayClick.SUBSCRIBE || value == PlayClick.PURCHASE || value == PlayClick.RENT -> stringResource(R.string.subscribe)
                flag -> stringResource(R.string.resume)
                else -> stringResource(R.string.play)
            }
            Text(text)
        }
    }
}
