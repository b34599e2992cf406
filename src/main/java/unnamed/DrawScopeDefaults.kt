package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's DrawScope calls in the compiled form that a background node makes: colours, offsets,
 * sizes and corner radii packed in longs (x or width in the high half), a defaults mask where
 * arguments were left out. They hand on to the real DrawScope.
 */
object DrawScopeDefaults {
    /** Compose's Color.Unspecified, packed. */
    @JvmField val UNSPECIFIED: Long = ColorValue.pack(Color.Unspecified)

    /** The plain fill. */
    @JvmField val FILL: DrawStyle = Fill

    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun y(packed: Long) = Float.fromBits(packed.toInt())
    private fun toOffset(packed: Long) = Offset(x(packed), y(packed))
    private fun toSize(packed: Long) = Size(x(packed), y(packed))
    private fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

    /** A rectangle of one colour over the whole draw area (defaults: all but the colour left out). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawRectColorDefault(scope: DrawScope, color: Long, topLeft: Long, alpha: Float, defaults: Int) {
        scope.drawRect(ColorValue.color(color))
    }

    /** A rectangle of a brush over the whole draw area at the given alpha. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawRectBrushDefault(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, defaults: Int) {
        scope.drawRect(brush, alpha = alpha, style = style ?: Fill)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawRectColor(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, blendMode: Int) {
        scope.drawRect(ColorValue.color(color), toOffset(topLeft), toSize(size), alpha, style)
    }

    @JvmStatic
    fun drawRectBrush(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle) {
        scope.drawRect(brush, toOffset(topLeft), toSize(size), alpha, style)
    }

    @JvmStatic
    fun drawRoundRectBrush(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, radii: Long, alpha: Float, style: DrawStyle) {
        scope.drawRoundRect(brush, toOffset(topLeft), toSize(size), CornerRadius(x(radii), y(radii)), alpha, style)
    }

    @JvmStatic
    fun drawPathColor(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle) {
        scope.drawPath(path, ColorValue.color(color), alpha, style)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawPathBrush(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int) {
        scope.drawPath(path, brush, alpha, style)
    }

    /** The draw area's size, packed. */
    @JvmStatic fun size(context: DrawContext): Long = pack(context.size.width, context.size.height)

    /** A rectangle's size, packed. */
    @JvmStatic fun size(rect: Rect): Long = pack(rect.width, rect.height)

    /** A rounded rectangle's top-left corner radius, packed (x, y). */
    @JvmStatic fun cornerRadius(roundRect: RoundRect): Long = pack(roundRect.topLeftCornerRadius.x, roundRect.topLeftCornerRadius.y)

    /** The path of a rounded outline whose corners differ; null when one radius serves all corners. */
    @JvmStatic
    fun path(outline: Outline.Rounded): Path? =
        if (outline.roundRect.isSimple) null else Path().apply { addOutline(outline) }

    /** A paint of one colour for drawing on a canvas directly. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paint(context: DrawContext, color: Long, style: DrawStyle, alpha: Float, blendMode: Int): Paint =
        Paint().also {
            it.color = ColorValue.color(color)
            it.alpha = alpha
        }

    /** A shape's outline for a packed size, a layout direction and a density. */
    @JvmStatic
    fun createOutline(shape: Shape, size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(toSize(size), layoutDirection, density)
}
