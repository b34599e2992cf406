package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Material 3 Icon of a painter in the form that the Compose screens call (packed tint colour). */
object Icons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            Icon(painter, description, modifier ?: Modifier, ColorValue.orUnspecified(tint))
        }
    }
}
