package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local that holds the app's text styles (TypeStyles). */
object TypographyLocals {
    @JvmField val LOCAL: ProvidableCompositionLocal<TypeStyles> = staticCompositionLocalOf { TypeStyles() }
}
