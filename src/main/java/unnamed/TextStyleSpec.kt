package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Compose's TextStyle.copy in the compiled form that Java callers use: packed colour and text
 * units, and a defaults mask in Compose's parameter order (bit 0 color, 1 fontSize, 2 fontWeight,
 * 3 fontStyle, 5 fontFamily, 7 letterSpacing, 15 textAlign). A set bit, or a null value, keeps the
 * style's own value.
 */
object TextStyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontWeight: Any?, fontStyle: Any?, fontSize: Long,
        letterSpacing: Long, fontFamily: Any?, textAlign: Any?, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) unpack(fontSize) else style.fontSize,
            fontWeight = if (given(2) && fontWeight != null) fontWeight as FontWeight else style.fontWeight,
            fontStyle = if (given(3) && fontStyle != null) fontStyle as FontStyle else style.fontStyle,
            fontFamily = if (given(5) && fontFamily != null) fontFamily as FontFamily else style.fontFamily,
            letterSpacing = if (given(7)) unpack(letterSpacing) else style.letterSpacing,
            textAlign = if (given(15) && textAlign != null) textAlign as TextAlign else style.textAlign,
        )
    }

    /** A packed text unit: its type in bits 32-39 (1 sp, 2 em), its value's float bits below. */
    private fun unpack(raw: Long): TextUnit = when (raw and 0xFF00000000L) {
        1L shl 32 -> TextUnit(Float.fromBits(raw.toInt()), TextUnitType.Sp)
        2L shl 32 -> TextUnit(Float.fromBits(raw.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
