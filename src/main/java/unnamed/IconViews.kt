/*
 * Draws Material 3 icons from an ImageVector or a Painter, in the argument form the Compose
 * screens call. A null modifier becomes the empty Modifier. A tint of 0 takes the local content
 * colour; any other packed value is turned into a colour by ColorValue.color.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Material 3 icons from a vector or a painter; a tint of 0 follows the content colour. */
object IconViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun vectorIcon(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
                   defaults: Int) {
        composer.compose {
            // With tint 0 the icon follows LocalContentColor, as Material's own Icon default does.
            Icon(image, description, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else ColorValue.color(tint))
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun painterIcon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
                    defaults: Int) {
        // Takes the same path as vectorIcon; only the image source differs.
        composer.compose {
            Icon(painter, description, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else ColorValue.color(tint))
        }
    }
}
