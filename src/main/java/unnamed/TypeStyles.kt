package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The app's text styles for its Compose screens, taken from Material 3's type scale (the screens
 * read them through TypographyLocals.LOCAL).
 */
class TypeStyles(type: Typography = Typography()) {
    @JvmField val headline: TextStyle = type.headlineSmall
    @JvmField val sectionTitle: TextStyle = type.titleLarge
    @JvmField val titleMedium: TextStyle = type.titleMedium
    @JvmField val episodeNumber: TextStyle = type.titleLarge
    @JvmField val bodySmall: TextStyle = type.bodySmall
    @JvmField val caption: TextStyle = type.labelSmall
    @JvmField val label: TextStyle = type.labelMedium
    @JvmField val titleStyle: TextStyle = type.titleLarge
    @JvmField val subtitleStyle: TextStyle = type.titleSmall
    @JvmField val bodyStyle: TextStyle = type.bodyMedium
}
