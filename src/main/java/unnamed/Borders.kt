package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

/** A border of a width (dp) in a packed colour. */
object Borders {
    @JvmStatic fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, ColorValue.color(color))
}
