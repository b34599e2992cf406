/*
 * Hosts a draggable badge and snaps it to the left or right edge, clamping its top into an inset
 * band whose lower limit depends on whether the badge is expanded. snapToEdge reads the view's
 * direction and the edge x fields, which must be set first, and it does nothing mid-drag. The
 * container also holds a hidden DeleteButton and can send an error report to the SDK.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import unnamed.MinevelSdk
import unnamed.Checks
import unnamed.Direction
import unnamed.DragDimension
import unnamed.EventParamException
import unnamed.AnalyticsParams
import unnamed.InAppCallback
import unnamed.Log2

abstract class DraggableContainer(context: Context, val actionListener: InAppCallback) : RelativeLayout(context) {
    abstract val draggableView: DraggableView

    @JvmField var startX = 0F
    @JvmField var startY = 0F
    // distance from edge
    val dimension = DragDimension(context)
    // delete button view
    val deleteButton: DeleteButton = DeleteButton(context, null)
    // x coordinate for left most position
    var leftEdgeX: Float = 0F
    // x coordinate for right most position
    var rightEdgeX: Float = 0F
    // Height of the display
    var viewHeight: Int = resources.displayMetrics.heightPixels
    // Width of the display
    var viewWidth: Int = resources.displayMetrics.widthPixels

    /**
     * Return current direction of draggableView
     */
    fun getDirection() : Direction {
        return draggableView.direction
    }

    /**
     * Snaps the badge view to a specific position with animation

     * @param instant determines whether snapping animation is shown or not
     */
    fun snapToEdge(instant: Boolean) {
        if (draggableView.dragging) return

        // Only LEFT and RIGHT map to an x; any other direction reports a bug and leaves the view
        // unmoved.
        val x: Float = when(getDirection()) {
            Direction.LEFT -> leftEdgeX
            Direction.RIGHT -> rightEdgeX
            else -> {
                Checks.reportBug()
                return
            }
        }

        var minY: Float = dimension.inset
        var maxY: Float = dimension.inset
        // The cast requires draggableView to be an InAppBadgeView. Example with inset 16 and
        // viewHeight 2000: an expanded height of 600 gives maxY 2000-600-16 = 1384; a view 1968 or
        // taller keeps maxY at 16; collapsed with size 150 gives 1834.
        if ((draggableView as InAppBadgeView).expanded) {
            if (draggableView.height < viewHeight - 2 * maxY) {
                maxY = viewHeight - draggableView.height - maxY
            }
        } else {
            maxY = viewHeight - dimension.size - maxY
        }

        // maxY is tested first, so when maxY falls below minY the view goes to maxY.
        val y: Float = when {
            draggableView.y > maxY -> maxY
            draggableView.y < minY -> minY
            else -> draggableView.y
        }

        if (instant) {
            draggableView.translationX = x
            draggableView.translationY = y
        }
        else {
            draggableView.animate()
                .translationX(x)
                .translationY(y)
                .setDuration(200)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    /**
     * Only EventParamException is caught and logged; the params carry fixed cause and filename
     * tags plus the system screen density.
     */
    fun reportError() {
        try {
            val params = AnalyticsParams()
            params.put("cause", "coerceIn")
            params.put("filename", "DraggableLayout")
            params.put("density", Resources.getSystem().displayMetrics.density)
            MinevelSdk.getInstance(context).logException(params)
        } catch (e: EventParamException) {
            Log2.logger.error(e)
        }
    }
}
