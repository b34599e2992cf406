package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import unnamed.GifHolder
import unnamed.logger

/**
 * A view for animated GIF display.
 */
class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var gifState: GifHolder? = null
    private var attached = false
    private var screenState: Int = SCREEN_STATE_ON

    /**
     * Animation runs only while attached, screen on, view and window visible and laid out with a
     * non-zero size. Otherwise it is stopped.
     */
    fun updateAnimation() {
        if (!attached || SCREEN_STATE_ON != screenState || View.VISIBLE != visibility || View.VISIBLE != windowVisibility
            || width <= 0 || height <= 0
        ) {
            gifState?.stop()
            return
        }

        gifState?.also {
            if (!it.running) {
                logger.log("start")

                // running is set before start() so onDraw keeps scheduling frames.
                it.running = true
                it.start()
            }
        }

        // Requests a draw on the next frame so the first frame appears without waiting for a
        // layout pass.
        postInvalidateOnAnimation()
    }

    /**
     * The animation display loop is driven by [gifState].invalidateDrawable,
     * which basically invalidates the entire [GifView] and hence trigger an [onDraw].
     */
    override fun invalidateDrawable(dr: Drawable) {
        // Any drawable invalidation redraws the whole view, whichever drawable called it.
        invalidate()
    }

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        updateAnimation()
    }

    @CallSuper
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        updateAnimation()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // The drawable gives an absolute uptime, while postDelayed wants a relative delay. A time
        // already past runs as soon as possible.
        postDelayed(what, `when` - SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        removeCallbacks(what)
    }

    /**
     * This function does the following actions:
     * 1. If we have circleSize, prepare the bitmap for the circle image, Draw the bitmap for circle image to the canvas
     * 2. If no circleSize, Draw the bitmap to the canvas
     * 3. If still running, post the runnable to run again 15ms later
     * @param canvas Draw the frame to this Canvas
     */
    override fun onDraw(canvas: Canvas) {
        gifState?.also {
            val drawable = it.drawable ?: return
            // A zero scale would draw nothing, so the frame is skipped.
            if (it.scale == 0f) {
                return
            }

            if (it.circleSize > 0) {

                // Prepare the mask for circular image
                val circleBitmap = it.circleBitmap ?: return
                val circleCanvas = it.circleCanvas ?: return
                val borderPaint = it.borderPaint ?: return
                val maskPaint = it.maskPaint ?: return
                // The shared bitmap is cleared each frame so the previous frame does not show
                // through transparent pixels.
                circleBitmap.eraseColor(Color.TRANSPARENT)
                circleCanvas.save()

                // We scale the bitmap itself and not the path to make sure we don't get rounded edges
                circleCanvas.translate(it.offsetX, it.offsetY)
                circleCanvas.scale(it.scale, it.scale)

                // Render individual frame to the circle canvas
                drawable.draw(circleCanvas)
                // save/restore keeps translate and scale from accumulating across frames.
                circleCanvas.restore()

                // Draw the mask
                canvas.drawCircle(it.viewWidth / 2f, it.viewHeight / 2f, it.circleSize / 2f, maskPaint) // mask
                // Both circles are centred in the view, e.g. a 300x200 view with circleSize 150
                // gives centre (150, 100) and radius 75.
                canvas.drawCircle(it.viewWidth / 2f, it.viewHeight / 2f, it.circleSize / 2f, borderPaint) // border
            } else {
                // Scale
                canvas.save()
                canvas.translate(it.offsetX, it.offsetY)
                canvas.scale(it.scale, it.scale)
                drawable.draw(canvas)
                canvas.restore()
            }

            // Auto run again
            if (it.running) {
                val callback = it.callbackRef?.get()
                // If the callback reference yields null, no next frame is scheduled and the
                // animation stops advancing.
                if (callback != null) {
                    // Schedule the next frame
                    callback.scheduleDrawable(
                        drawable,
                        it.frameDelay,
                        SystemClock.uptimeMillis() + 15L
                    )
                }
            }
        }
    }

    @CallSuper
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        gifState?.also {
            val newWidth = right - left
            val newHeight = bottom - top
            // prepare() runs only on a real size change, not on every layout pass.
            if (it.viewWidth != newWidth || it.viewHeight != newHeight) {
                logger.log(
                    "size changed: %dx%d -> %dx%d",
                    it.viewWidth, it.viewHeight,
                    newWidth, newHeight
                )
                it.viewWidth = newWidth
                it.viewHeight = newHeight
                it.prepare(context)
            }
        }
        // Called after the size update because a first non-zero size can start the animation.
        updateAnimation()
    }

    @CallSuper
    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        // Stored so updateAnimation can stop the animation while the screen is off.
        this.screenState = screenState
        updateAnimation()
    }

    @CallSuper
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    @CallSuper
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updateAnimation()
    }
}
