package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The app's colours for its Compose screens, as packed Compose colours, taken from a Material 3
 * colour scheme (the screens read it through ColorSchemeLocals.LOCAL or ThemeLocals.colors).
 */
class ThemeColors(scheme: ColorScheme = lightColorScheme()) {
    @JvmField val primary: Long = ColorValue.pack(scheme.primary)
    @JvmField val background: Long = ColorValue.pack(scheme.background)
    @JvmField val onBackground: Long = ColorValue.pack(scheme.onBackground)
    @JvmField val surfaceVariant: Long = ColorValue.pack(scheme.surfaceVariant)
    @JvmField val secondaryContainer: Long = ColorValue.pack(scheme.secondaryContainer)
    @JvmField val backgroundColor: Long = background
    @JvmField val contentColor: Long = onBackground
    @JvmField val cardColor: Long = ColorValue.pack(scheme.surface)
}
