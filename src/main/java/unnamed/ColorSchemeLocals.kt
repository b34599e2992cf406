package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local that holds the app's colours (ThemeColors). */
object ColorSchemeLocals {
    @JvmField val LOCAL: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors() }
}
