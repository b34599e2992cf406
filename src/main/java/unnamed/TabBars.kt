/*
 * Adapts compiled composable arguments to Material 3's TabRow. Inside the composer's compose
 * block, the indicator, divider and tabs objects are called with the current composer, and the
 * Long colors go through ColorValue.color.
 */
package unnamed

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material 3's tab row, with the indicator, divider and tabs that the screen hands in. */
object TabBars {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun tabRow(selected: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, elevation: Float, indicator: Any?,
               divider: Any?, tabs: Any, composer: Composer, changed: Int) {
        composer.compose {
            // A null modifier falls back to the plain Modifier.
            TabRow(selected, modifier ?: Modifier, ColorValue.color(containerColor), ColorValue.color(contentColor),
                indicator = { positions -> indicator.content1(positions, currentComposer()) },
                divider = { divider.content0(currentComposer()) }) { tabs.content0(currentComposer()) }
        }
    }
}
