package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

/**
 * The viewport of a scrollable container as bring-into-view calls use it: its packed size, the
 * queue of waiting requests and whether it is scrolling to them. Nothing scrolls it here, so
 * [startAnimation] serves the queued requests at once (each waiting caller resumes).
 */
class ViewportNode {
    @JvmField
    var viewportSize: Long = 0L

    @JvmField
    val requestQueue = BringIntoViewQueue()

    @JvmField
    var isAnimating: Boolean = false

    /** Whether [bounds] lies inside a viewport of the packed [size]. */
    fun isVisible(bounds: Rect, size: Long): Boolean {
        val viewport = IntSize(size.ushr(32).toInt(), size.toInt())
        return bounds.left >= 0f && bounds.top >= 0f &&
            bounds.right <= viewport.width && bounds.bottom <= viewport.height
    }

    fun startAnimation() {
        isAnimating = true
        val queue = requestQueue.contents
        while (queue.size > 0) {
            val request = queue.content[queue.size - 1] as BringIntoViewRequest
            queue.remove(request)
            request.continuation.resumeWith(UnitObject.INSTANCE)
        }
        isAnimating = false
    }
}
