package unnamed

import androidx.compose.ui.graphics.Brush

/** A top-to-bottom gradient through the given colours, starting at startY (px). */
object Gradients {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun vertical(colors: List<ColorValue>, startY: Float, defaults: Int): Brush =
        Brush.verticalGradient(colors.map { it.toColor() }, startY = startY)
}
