package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import com.minevel.aiqua.sdk.inapp.ui.GifView
import java.lang.ref.WeakReference

/**
 * State of an animated badge image shown by a [GifView]: the loaded drawable, how it is fitted
 * into the view (scale and offsets), and, for a round badge ([type] 1), the bitmap, canvas and
 * paints that clip it to a circle with a border.
 */
class GifHolder {
    var viewRef: WeakReference<GifView>? = null
    var callbackRef: WeakReference<Drawable.Callback>? = null
    var type: Int = 0
    var drawable: Drawable? = null
    var width: Int = 0
    var height: Int = 0
    var loaded: Boolean = false
    var running: Boolean = false

    var viewWidth: Int = 0
    var viewHeight: Int = 0
    var scale: Float = 0f
    var offsetX: Float = 0f
    var offsetY: Float = 0f

    var circleSize: Int = 0
    var circleBitmap: Bitmap? = null
    var circleCanvas: Canvas? = null
    var maskPaint: Paint? = null
    var borderPaint: Paint? = null

    /** Shows the next frame: the view redraws, and its onDraw schedules this again while running. */
    val frameDelay = Runnable { viewRef?.get()?.invalidate() }

    fun start() {
        val view = viewRef?.get()
        callbackRef = if (view != null) WeakReference(view) else null
        drawable?.callback = view
        (drawable as? Animatable)?.start()
    }

    fun stop() {
        running = false
        (drawable as? Animatable)?.stop()
        viewRef?.get()?.removeCallbacks(frameDelay)
    }

    /** Fits the drawable into the view, centred; a round badge also gets its circle buffers. */
    fun prepare(context: Context) {
        if (width <= 0 || height <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            scale = 0f
            return
        }
        scale = minOf(viewWidth.toFloat() / width, viewHeight.toFloat() / height)
        offsetX = (viewWidth - width * scale) / 2f
        offsetY = (viewHeight - height * scale) / 2f
        if (type == 1) {
            circleSize = minOf(viewWidth, viewHeight)
            val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            circleBitmap = bitmap
            circleCanvas = Canvas(bitmap)
            maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = Color.WHITE
                strokeWidth = context.resources.displayMetrics.density * 2
            }
        } else {
            circleSize = 0
        }
    }

    /** Takes in a newly loaded drawable: it is loaded when present, and fitted to the view's size. */
    fun update(context: Context) {
        loaded = drawable != null
        prepare(context)
    }

    fun onLoaded() {
        viewRef?.get()?.invalidate()
    }
}
