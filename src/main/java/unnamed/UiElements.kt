/*
 * Wraps Material 3's Card and Compose's FlowRow for callers that pass a Composer, change bits and
 * a defaults mask. Each layout runs inside composer.compose, and its body calls content with the
 * layout's scope and the current composer. A play icon and a tablet test by screen width sit
 * beside them.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** A Material 3 card, a flow row, the play icon, and whether the device is a tablet. */
object UiElements {
    /**
     * A null modifier, shape or colours falls back to Modifier or CardDefaults; elevation is used
     * only when it is a CardElevation, otherwise CardDefaults.cardElevation() applies.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun card(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, border: BorderStroke?, content: Any,
             composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            Card(modifier ?: Modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
                elevation as? CardElevation ?: CardDefaults.cardElevation(), border) {
                content.content1<ColumnScope>(this, currentComposer())
            }
        }
    }

    /** Children in rows that wrap, at most maxLines rows (0 for no limit). */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, itemAlignment: Any?,
                maxItemsInEachRow: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            // Zero or a negative count becomes Int.MAX_VALUE, FlowRow's unlimited value: maxLines
            // 0 sets no row limit, while maxLines 2 stops after two rows.
            FlowRow(modifier ?: Modifier, horizontal, vertical,
                maxItemsInEachRow = if (maxItemsInEachRow <= 0) Int.MAX_VALUE else maxItemsInEachRow,
                maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines) { content.content1<FlowRowScope>(this, currentComposer()) }
        }
    }

    /**
     * Built on first read and reused after that: a filled triangle in a 24 by 24 viewport through
     * (8,5), (19,12) and (8,19), pointing right.
     */
    private val PLAY: ImageVector by lazy {
        ImageVector.Builder("Play", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            moveTo(8f, 5f)
            lineTo(19f, 12f)
            lineTo(8f, 19f)
            close()
        }.build()
    }

    @JvmStatic fun playIcon(): ImageVector = PLAY

    /**
     * Smallest width does not change with rotation: 600 or more counts as a tablet, 599 does not.
     */
    @JvmStatic fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
