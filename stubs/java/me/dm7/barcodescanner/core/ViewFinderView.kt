// Stand-in for the me.dm7 barcode scanner's viewfinder view: it keeps the frame settings that the
// app gives and draws a dimmed mask around the framing square.
package me.dm7.barcodescanner.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import viewfinder.ViewFinder

open class ViewFinderView(context: Context) : View(context), ViewFinder {
    private val mask = Paint().apply { color = Color.argb(0x60, 0, 0, 0) }
    var laserEnabled = false
        private set
    var squareViewFinder = false
        private set
    var viewFinderOffset = 0
        private set
    final override var framingRect: Rect? = null
        private set

    override fun setLaserEnabled(enabled: Boolean) { laserEnabled = enabled }
    override fun setSquareViewFinder(square: Boolean) { squareViewFinder = square }
    override fun setViewFinderOffset(offset: Int) { viewFinderOffset = offset }
    override fun asView(): View = this

    override fun setupViewFinder() {
        val w = width
        val h = height
        if (w == 0 || h == 0) return
        val side = (minOf(w, h) * 0.625f).toInt()
        val fw = side
        val fh = if (squareViewFinder) side else (side * 0.75f).toInt()
        val left = (w - fw) / 2 - viewFinderOffset / 2
        val top = (h - fh) / 2 - viewFinderOffset / 2
        framingRect = Rect(left, top, left + fw, top + fh)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        setupViewFinder()
    }

    /**
     * Draws only the dimmed mask and ignores laserEnabled, whereas the me.dm7 library's view also
     * draws a border and, when enabled, a laser line.
     */
    override fun onDraw(canvas: Canvas) {
        val r = framingRect ?: return
        canvas.drawRect(0f, 0f, width.toFloat(), r.top.toFloat(), mask)
        canvas.drawRect(0f, r.bottom.toFloat(), width.toFloat(), height.toFloat(), mask)
        canvas.drawRect(0f, r.top.toFloat(), r.left.toFloat(), r.bottom.toFloat(), mask)
        canvas.drawRect(r.right.toFloat(), r.top.toFloat(), width.toFloat(), r.bottom.toFloat(), mask)
    }
}
