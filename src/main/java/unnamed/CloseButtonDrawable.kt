package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The in-app close button's image: [bitmap] scaled into a square of [size] px. A shadowed bitmap
 * carries its shadow below and right of the button, so the square grows by the shadow's shift.
 */
class CloseButtonDrawable(context: Context, private val bitmap: Bitmap, private val size: Int, hasShadow: Boolean) :
    Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val extra: Int = if (hasShadow) {
        context.resources.getDimension(com.quantumgraph.qg.R.dimen.shadow_size).toInt()
    } else {
        0
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.drawBitmap(bitmap, null, RectF(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat()), paint)
    }

    override fun getIntrinsicWidth(): Int = size + extra

    override fun getIntrinsicHeight(): Int = size + extra

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
