/*
 * Plays a MediaPlayer's video on a TextureView and scales it to fill the view without distortion,
 * cropping the overflow. The view is its own surface texture listener. When the texture becomes
 * available, it wraps it in a Surface and hands that to the current player. When the texture is
 * destroyed, it releases that Surface. The player is assigned from outside through the public
 * field, and detaching the view stops and releases it.
 */
package ist.giloo.android.util

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import kotlin.math.max

class ScaleVideoView : TextureView, MediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init() }

    @JvmField
    var surface: Surface? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    fun setLooping(looping: Boolean) {
        mediaPlayer?.isLooping = looping
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(surfaceTexture)
        // Only a player assigned before this callback gets the surface here; a player assigned
        // later must be given the public surface field by the caller.
        mediaPlayer?.setSurface(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach the field is null, so setLooping does nothing and a later texture callback
        // reaches no player until a new one is assigned.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    // Scales the video so it fills the view, cropping around the center.
    override fun onVideoSizeChanged(player: MediaPlayer, videoWidth: Int, videoHeight: Int) {
        // A zero dimension is skipped because dividing by it would give an infinite scale.
        if (videoWidth == 0 || videoHeight == 0) {
            return
        }
        val viewWidth = width
        val viewHeight = height
        // Example: a 1080x1920 view and a 1920x1080 video give scaleX 0.5625 and scaleY about
        // 1.78. X is then scaled by about 3.16 and y by 1, which turns the stretched frame back to
        // 16:9 and crops its sides around the center.
        val scaleX = viewWidth / videoWidth.toFloat()
        val scaleY = viewHeight / videoHeight.toFloat()
        val maxScale = max(scaleX, scaleY)
        val scaleXUniform = maxScale / scaleX
        val scaleYUniform = maxScale / scaleY
        val matrix = Matrix()
        matrix.setScale(scaleXUniform, scaleYUniform, viewWidth / 2f, viewHeight / 2f)
        setTransform(matrix)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        this.surface?.release()
        this.surface = null
        // Returning true lets the TextureView release the SurfaceTexture itself once the wrapping
        // Surface is released.
        return true
    }

    private fun init() {
        surfaceTextureListener = this
    }
}
