package unnamed

import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

/** Compose's integer rectangle (pixels), as a scroll capture's request carries its area. */
typealias PixelRect = IntRect

/** Compose's rectangle conversions to the platform's Rect. */
object RectConversions {
    @JvmStatic
    fun toRect(rect: IntRect): android.graphics.Rect = rect.toAndroidRect()

    @JvmStatic
    fun toAndroidRect(rect: IntRect): android.graphics.Rect = rect.toAndroidRect()
}
