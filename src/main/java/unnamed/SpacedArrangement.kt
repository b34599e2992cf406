package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Children spaced by a fixed gap (dp) and placed from an alignment, along a row or a column;
 * hands on to Arrangement.spacedBy. rtlMirror keeps the row order mirrored in right-to-left.
 */
class SpacedArrangement(space: Float, private val rtlMirror: Boolean, alignment: Alignment.Horizontal) :
    Arrangement.HorizontalOrVertical {
    private val horizontal = Arrangement.spacedBy(space.dp, alignment)
    private val vertical = Arrangement.spacedBy(space.dp)
    override val spacing: Dp = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        val direction = if (rtlMirror) layoutDirection else LayoutDirection.Ltr
        with(horizontal) { arrange(totalSize, sizes, direction, outPositions) }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(vertical) { arrange(totalSize, sizes, outPositions) }
    }
}
