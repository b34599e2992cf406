/*
 * Reads the platform's scroll friction once, when the object initializes.
 */
package unnamed

import android.view.ViewConfiguration

/** Platform scroll settings. */
object ScrollDefaults {
    @JvmField val friction: Float = ViewConfiguration.getScrollFriction()
}
