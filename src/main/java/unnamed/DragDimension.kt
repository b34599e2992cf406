package unnamed

import android.content.Context
import com.quantumgraph.qg.R

/**
 * The sizes, in pixels, that a draggable in-app badge is laid out and snapped with, read once from
 * the SDK's dimension resources: the badge's size, its gap to the screen edges (also the top and
 * bottom inset of a snap), and the gaps around its side message, and how near the delete button a dropped badge is dismissed.
 */
class DragDimension(context: Context) {
    @JvmField val size: Float = context.resources.getDimension(R.dimen.badge_size)
    @JvmField val badgeSize: Float = size
    @JvmField val edgeMargin: Float = context.resources.getDimension(R.dimen.badge_margin)
    @JvmField val margin: Float = edgeMargin
    @JvmField val inset: Float = edgeMargin
    @JvmField val messageMargin: Float = context.resources.getDimension(R.dimen.message_start_margin)
    @JvmField val messageEdgeMargin: Float = context.resources.getDimension(R.dimen.message_end_margin)
    /** A badge let go within this distance of the delete button is dismissed. */
    @JvmField val dismissRadius: Float = context.resources.getDimension(R.dimen.delete_distance)
}
