/*
 * Calls Foundation's Image from Java-style arguments. A null modifier, alignment or content scale
 * becomes Modifier, Center or Fit.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Foundation's Image of a painter; bit 5 of defaults marks that alpha was left out (opaque). */
object Images {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun image(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
              alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            // When bit 5 (value 32) of defaults is set, 1f replaces the passed alpha. For example,
            // defaults 32 with alpha 0.3 draws fully opaque.
            Image(painter, description, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
                if ((defaults and 32) != 0) 1f else alpha, colorFilter)
        }
    }
}
