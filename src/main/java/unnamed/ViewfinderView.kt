/*
 * Draws a scanner overlay on top of a camera preview. onSizeChanged derives the framing rectangle
 * from the view's size and the square and offset settings, and onDraw masks the area around that
 * rectangle and may add a laser line. The rectangle is computed only in onSizeChanged, so shape
 * and offset changes apply at the next size change.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

/**
 * The QR scanners' overlay: a framing rectangle (square or 4:3, moved by the offset) with the mask
 * colour around it and, when enabled, a laser line across its middle.
 */
class ViewfinderView(context: Context, val kind: Int) : View(context) {
    private val mask = Paint().apply { color = Color.argb(0x60, 0, 0, 0) }
    private val laser = Paint().apply { color = Color.RED; strokeWidth = 4f }
    private var laserEnabled = false
    private var square = false
    private var offset = 0
    var framingRect: Rect? = null
        private set

    fun setSquareViewFinder(square: Boolean) {
        this.square = square
        requestLayout()
    }

    fun setLaserEnabled(enabled: Boolean) {
        laserEnabled = enabled
        invalidate()
    }

    fun setMaskColor(color: Int) {
        mask.color = color
        invalidate()
    }

    fun setViewFinderOffset(offset: Int) {
        this.offset = offset
        requestLayout()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The frame's width is 62.5% of the shorter side: a 1080x1920 view gives 675.
        val side = (minOf(w, h) * 0.625f).toInt()
        // A non-square frame is three quarters as tall: 675 gives 506 after truncation.
        val fh = if (square) side else (side * 0.75f).toInt()
        val left = (w - side) / 2
        // Centred vertically, then moved by the offset: (1920 - 506) / 2 = 707, plus the offset.
        val top = (h - fh) / 2 + offset
        framingRect = Rect(left, top, left + side, top + fh)
    }

    override fun onDraw(canvas: Canvas) {
        // Before the first size change there is no frame, so nothing is drawn.
        val r = framingRect ?: return
        // The top and bottom bands span the full width, and the side strips fill only the frame's
        // height, so no area is masked twice.
        canvas.drawRect(0f, 0f, width.toFloat(), r.top.toFloat(), mask)
        canvas.drawRect(0f, r.bottom.toFloat(), width.toFloat(), height.toFloat(), mask)
        canvas.drawRect(0f, r.top.toFloat(), r.left.toFloat(), r.bottom.toFloat(), mask)
        canvas.drawRect(r.right.toFloat(), r.top.toFloat(), width.toFloat(), r.bottom.toFloat(), mask)
        if (laserEnabled) {
            canvas.drawLine(r.left.toFloat(), r.exactCenterY(), r.right.toFloat(), r.exactCenterY(), laser)
        }
    }
}
