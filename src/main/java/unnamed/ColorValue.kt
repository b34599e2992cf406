package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * A Compose colour held as its packed value, as the Compose screens pass colours around; the
 * constants are Compose's own colours, packed.
 */
class ColorValue(@JvmField val value: Long) {
    fun toColor(): Color = color(value)

    companion object {
        @JvmField val BLACK: Long = pack(Color.Black)
        @JvmField val WHITE: Long = pack(Color.White)
        @JvmField val RED: Long = pack(Color.Red)
        @JvmField val LIGHT_GRAY: Long = pack(Color.LightGray)
        @JvmField val DARK_GRAY: Long = pack(Color.DarkGray)
        @JvmField val TRANSPARENT: Long = pack(Color.Transparent)

        @JvmStatic fun pack(color: Color): Long = color.value.toLong()

        @JvmStatic fun color(value: Long): Color = Color(value.toULong())

        /** The colour with its alpha set to the given fraction. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = pack(color(color).copy(alpha = alpha))

        /** A packed colour, or Compose's unspecified colour for 0 (a left-out argument). */
        @JvmStatic fun orUnspecified(value: Long): Color = if (value == 0L) Color.Unspecified else color(value)
        /** The colour of those components in that colour space, packed. */
        @JvmStatic fun pack(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): Long =
            pack(Color(red, green, blue, alpha, space))

        /** The packed colour converted to another colour space. */
        @JvmStatic fun convert(value: Long, space: ColorSpace): Long = pack(color(value).convert(space))

        @JvmStatic fun alpha(value: Long): Float = color(value).alpha

        @JvmStatic fun red(value: Long): Float = color(value).red

        @JvmStatic fun green(value: Long): Float = color(value).green

        @JvmStatic fun blue(value: Long): Float = color(value).blue

        @JvmStatic fun getColorSpace(value: Long): ColorSpace = color(value).colorSpace
    }
}
