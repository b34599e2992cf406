package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Images loaded from a model (a URL or a drawable id) in the form that the Compose screens call
 * (composer passed in); they hand on to Coil's AsyncImage.
 */
object ScaleType {
    /** An image with a painter shown while it loads and when it fails. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun imageWithPlaceholder(model: Any?, description: String?, modifier: Modifier?, transform: Any?, placeholder: Painter?,
                             composer: Composer, changed: Int) {
        composer.compose {
            AsyncImage(model, description, modifier ?: Modifier, placeholder = placeholder, error = placeholder)
        }
    }

    /** An image scaled into its bounds by the given content scale (Fit when null). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun image(model: Any?, description: String?, modifier: Modifier?, transform: Any?, contentScale: ContentScale?,
              composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            AsyncImage(model, description, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
        }
    }

    /** An integer size (width and height packed as ints) as a float size (packed as float bits). */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
