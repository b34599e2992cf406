/*
 * Reads a colour or drawable resource by running the Compose resource call inside composer.compose
 * and copying its result out through a local variable.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

/** Colour resources (packed) and drawable resources as painters, read in composition. */
object ResourceLoaders {
    @JvmStatic fun color(id: Int, composer: Composer): Long {
        var color = 0L
        // The colour is packed into a Long through ColorValue.pack.
        composer.compose { color = ColorValue.pack(colorResource(id)) }
        // If the block did not run, 0 is returned.
        return color
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun painter(id: Int, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        composer.compose { painter = painterResource(id) }
        // The !! throws if the block never set the painter.
        return painter!!
    }
}
