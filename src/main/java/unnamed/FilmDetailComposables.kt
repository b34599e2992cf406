/*
 * Holds fixed composable lambdas in static fields, which @JvmField exposes so Java code can pass
 * them to Compose components as slot contents. The RowScope ones fill a button's row with text;
 * the others draw an icon or a divider. Each reads its string and drawable resources only when
 * composed, so the text follows the current locale.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ist.giloo.android.R

/** The episode page's fixed contents: button labels, the share, more and tab action icons and the tab divider. */
object FilmDetailComposables {
    @JvmField val seeAllContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.see_all)) }
    @JvmField val comingSoonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.coming_soon)) }
    @JvmField val secondaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.trailer)) }
    @JvmField val expandContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.see_all)) }
    @JvmField val shareIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_share_spurce300), stringResource(R.string.share)) }
    /**
     * Unlike the other icons, this one's content description is a fixed string rather than a
     * resource.
     */
    @JvmField val moreIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_more), "More") }
    @JvmField val tabAction: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_more), stringResource(R.string.see_all)) }
    @JvmField val tabDivider: @Composable () -> Unit = { HorizontalDivider() }
}
