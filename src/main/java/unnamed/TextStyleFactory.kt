package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Compose's TextStyle built from packed TextUnit longs (as AwaitKt makes them), for the Java style
 * tables, which cannot call TextStyle's constructor.
 */
object TextStyleFactory {
    /** A style of the given size, weight, letter spacing and line height; mask is the compiled call's defaults mask (the four given are set). */
    @JvmStatic
    fun style(fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(fontSize = unit(fontSize), fontWeight = fontWeight, letterSpacing = unit(letterSpacing), lineHeight = unit(lineHeight))

    /** The unit type is in the high 32 bits (1 sp, 2 em, 0 unspecified), the value as float bits in the low 32. */
    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
