package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The plain rectangle shape. */
object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
