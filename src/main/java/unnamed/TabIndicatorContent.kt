/*
 * Draws Material 3's secondary indicator at the selected tab's position, as the indicator lambda
 * of a tab row.
 */
package unnamed

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The line under the selected tab of a tab row. */
class TabIndicatorContent(private val selected: Int) : Function3<List<TabPosition>, Composer, Int, Unit> {
    override fun invoke(positions: List<TabPosition>, composer: Composer, changed: Int) {
        // An index outside the positions draws no indicator instead of throwing; for example, 3
        // with three tabs.
        if (selected in positions.indices) {
            composer.compose { TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selected])) }
        }
    }
}
