// Stand-in for the me.dm7 barcode scanner's viewfinder interface (outside code under a short
// package name in the app).
package viewfinder

import android.graphics.Rect
import android.view.View

interface ViewFinder {
    val framingRect: Rect?
    fun setLaserEnabled(enabled: Boolean)
    fun setSquareViewFinder(square: Boolean)
    fun setViewFinderOffset(offset: Int)
    fun setupViewFinder()
    fun asView(): View
}
