package unnamed

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material 3's tab row, with the indicator, divider and tabs that the screen hands in. */
object TabBars {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun tabRow(selected: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, elevation: Float, indicator: Any?,
               divider: Any?, tabs: Any, composer: Composer, changed: Int) {
        composer.compose {
            val indicate = indicator as? Function3<List<TabPosition>, Composer, Int, Unit>
            TabRow(selected, modifier ?: Modifier, ColorValue.color(containerColor), ColorValue.color(contentColor),
                indicator = { positions -> indicate?.invoke(positions, currentComposer(), 0) },
                divider = { divider.content0(currentComposer()) }) { tabs.content0(currentComposer()) }
        }
    }
}
