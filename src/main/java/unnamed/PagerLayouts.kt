/*
 * Wraps foundation's HorizontalPager behind a static entry point that takes its arguments as a
 * flat list; only the state, modifier, spacing and page content reach the pager.
 */
package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Foundation's horizontal pager, each page composed by the content that the screen hands in. */
object PagerLayouts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun horizontal(pageSpacing: Float, changed: Int, defaults: Int, flingBehavior: Any?, key: Any?, pageContent: Any, composer: Composer,
                   contentPadding: Any?, modifier: Modifier?, pageSize: Any?, snapPosition: Any?, verticalAlignment: Any?,
                   state: PagerHolder, nestedScroll: Any?, reverseLayout: Boolean) {
        composer.compose {
            // A null modifier falls back to the empty Modifier, and the float spacing is read as
            // dp, so 8f places pages 8 dp apart.
            HorizontalPager(state.state, modifier ?: Modifier, pageSpacing = pageSpacing.dp) { index ->
                pageContent.content2<PagerScope, Int>(this, index, currentComposer())
            }
        }
    }
}
