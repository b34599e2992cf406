/*
 * Builds Material 3 button colours from two packed colours, each turned into a Compose colour by
 * ColorValue.color, inside the caller's composer.
 */
package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

/** Material 3 button colours from packed container and content colours. */
object ButtonStyles {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(container: Long, content: Long, composer: Composer, changed: Int): ButtonColors {
        var colors: ButtonColors? = null
        composer.compose {
            colors = ButtonDefaults.buttonColors(containerColor = ColorValue.color(container), contentColor = ColorValue.color(content))
        }
        // The !! throws NullPointerException if the compose block never ran.
        return colors!!
    }
}
