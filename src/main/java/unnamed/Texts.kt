package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle

/**
 * Material 3 Text in the form that the Compose screens call. Colours and text units are packed;
 * a set bit in defaults marks an argument that was left out (Text's own parameter order: 1
 * modifier, 2 color, 4 fontSize, 6 fontWeight, 8 letterSpacing, 11 lineHeight, 12 overflow, 13
 * softWrap, 14 maxLines, 15 minLines).
 */
object Texts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
             composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        composer.compose {
            Text(text, modifier ?: Modifier, color = if (left(2)) ColorValue.orUnspecified(0L) else ColorValue.orUnspecified(color),
                fontSize = if (left(4)) TextUnit.Unspecified else unpack(fontSize),
                fontWeight = fontWeight,
                overflow = if (left(12) || overflow == 0) TextOverflow.Clip else TextOverflow.entries(overflow),
                softWrap = left(13) || softWrap,
                maxLines = if (left(14) || maxLines <= 0) Int.MAX_VALUE else maxLines,
                minLines = if (left(15) || minLines <= 0) 1 else minLines,
                style = style ?: LocalTextStyle.current)
        }
    }

    /** A packed text unit: the unit type in the high half (1 sp, 2 em), the value's bits in the low half. */
    private fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun TextOverflow.Companion.entries(value: Int): TextOverflow = when (value) {
        2 -> Ellipsis
        3 -> Visible
        else -> Clip
    }
}
