/*
 * Measures the text once at construction into a StaticLayout and fixes the drawable's size from
 * it. Drawing then paints a rounded rectangle, a triangular pointer and the text, in that order.
 * The bubble leaves a strip of pointer pixels on the pointer side, and the text sits padding
 * pixels in from the bubble's edges.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue

/**
 * A badge's side message: its text wrapped to at most the given width, on a white rounded bubble
 * whose pointer faces the badge (on the bubble's left side for a badge on the left edge, else on its
 * right). width and height are the bubble's size in pixels.
 */
class MessageDrawable(context: Context, text: String, maxWidth: Float, private val direction: Direction) : Drawable() {
    private val metrics = context.resources.displayMetrics
    /**
     * Padding, pointer length and corner radius are density-independent sizes converted to pixels
     * once.
     */
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, metrics)
    private val pointer = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, metrics)
    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        // Given in sp, so the text also follows the user's font scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
    }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val layout: StaticLayout
    val width: Int
    val height: Int

    init {
        // The text may use what maxWidth leaves after padding on both sides and the pointer, but
        // at least 1 pixel; at density 2, a maxWidth of 200 gives 200 − 40 − 12 = 148.
        val textRoom = (maxWidth - 2 * padding - pointer).toInt().coerceAtLeast(1)
        val wanted = kotlin.math.ceil(StaticLayout.getDesiredWidth(text, textPaint)).toInt()
        // Short text wraps to its own width instead of the full room: a desired width of 90.3
        // rounds up to 91, which is below 148, so the layout is 91 pixels wide and the bubble 91 +
        // 40 + 12 = 143.
        layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, minOf(wanted, textRoom).coerceAtLeast(1))
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
        width = (layout.width + 2 * padding + pointer).toInt()
        height = (layout.height + 2 * padding).toInt()
        setBounds(0, 0, width, height)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun draw(canvas: Canvas) {
        // With a left pointer, the bubble is shifted right by the pointer length, leaving that
        // strip for the triangle.
        val left = if (direction == Direction.LEFT) pointer else 0f
        val bubble = RectF(left, 0f, left + width - pointer, height.toFloat())
        canvas.drawRoundRect(bubble, radius, radius, bubblePaint)
        val tip = Path()
        // The triangle's tip lies on the outer edge at mid-height, and its base, twice the pointer
        // length, lies on the bubble's edge.
        val midY = height / 2f
        if (direction == Direction.LEFT) {
            tip.moveTo(0f, midY)
            tip.lineTo(pointer, midY - pointer)
            tip.lineTo(pointer, midY + pointer)
        } else {
            tip.moveTo(width.toFloat(), midY)
            tip.lineTo(width - pointer, midY - pointer)
            tip.lineTo(width - pointer, midY + pointer)
        }
        tip.close()
        canvas.drawPath(tip, bubblePaint)
        canvas.save()
        // Moves the text origin inside the bubble's padding; save and restore keep this
        // translation from affecting later drawing.
        canvas.translate(left + padding, padding)
        layout.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        bubblePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bubblePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
