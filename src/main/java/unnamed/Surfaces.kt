/*
 * Both functions run inside composer.compose and build the container colour from the packed Long
 * before passing everything to the Material 3 Surface overloads.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material 3 Surface, plain and clickable, in the form that the Compose screens call: colours
 * packed, elevations in dp, a content colour of 0 follows the container colour.
 */
object Surfaces {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun surface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, elevation: Float, border: BorderStroke?,
                content: Any, composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            val container = ColorValue.color(color)
            // A null modifier or shape falls back to Modifier and RectangleShape; the elevation
            // float is taken as dp, and content is run with the current composer.
            Surface(modifier ?: Modifier, shape ?: RectangleShape, container,
                if (contentColor == 0L) contentColorFor(container) else ColorValue.color(contentColor), elevation.dp,
                border = border) { content.content0(currentComposer()) }
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickableSurface(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
                         tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: Any?, content: Any,
                         composer: Composer, changed: Int, defaults: Int) {
        // Same colour handling as surface; onClick is wrapped in a lambda so that Surface gets a
        // () -> Unit.
        composer.compose {
            val container = ColorValue.color(color)
            // enabled is forced true when defaults has the 4 bit set; tonal and shadow elevation
            // go through as dp, in that order.
            Surface({ onClick.invoke() }, modifier ?: Modifier, enabled || (defaults and 4) != 0, shape ?: RectangleShape, container,
                if (contentColor == 0L) contentColorFor(container) else ColorValue.color(contentColor), tonalElevation.dp,
                shadowElevation.dp, border) { content.content0(currentComposer()) }
        }
    }
}
