package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Circles and corners rounded by a radius in dp. */
object RoundedShapes {
    @JvmField val CIRCLE: Shape = CircleShape

    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
