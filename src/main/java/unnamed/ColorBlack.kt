package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color in its boxed form, for the Java pieces that hold a color as a packed long (the
 * ULong of Color as a Long): value is that packed color.
 */
class ColorBlack(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorBlack && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = format(value)

    companion object {
        /** Color.Black packed. */
        @JvmField
        val BLACK: Long = Color.Black.value.toLong()

        /** Color.Unspecified packed: the colour a saved FALSE restores to. */
        @JvmField
        val DEFAULT: Long = Color.Unspecified.value.toLong()

        /** Color's stability flag (0: stable), which the compiled readers read before they make a color. */
        const val DEFAULT_FLAG: Int = 0

        /** Compose's text of a packed color: "Color(red, green, blue, alpha, color space)". */
        @JvmStatic
        fun format(value: Long): String = Color(value.toULong()).toString()
    }
}
