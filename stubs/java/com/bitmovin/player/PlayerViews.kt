// Stand-in for the video player SDK's views (not served by any registry; a renderer is not rebuilt):
// the player view keeps its player and fullscreen state and hands fullscreen requests to the app's
// handler; the subtitle view keeps its style settings. Neither draws video or captions.
package com.bitmovin.player

import android.content.Context
import android.graphics.Typeface
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.ui.FullscreenHandler

class PlayerView(context: Context, var player: Player?) : FrameLayout(context) {
    private var fullscreenHandler: FullscreenHandler? = null
    private var fullscreen = false

    val isFullscreen: Boolean get() = fullscreenHandler?.isFullscreen ?: fullscreen

    fun setFullscreenHandler(handler: FullscreenHandler?) {
        fullscreenHandler = handler
    }

    fun enterFullscreen() {
        fullscreen = true
        fullscreenHandler?.onFullscreenRequested()
    }

    fun exitFullscreen() {
        fullscreen = false
        fullscreenHandler?.onFullscreenExitRequested()
    }

    fun onResume() { fullscreenHandler?.onResume() }
    fun onPause() { fullscreenHandler?.onPause() }
    fun onDestroy() { fullscreenHandler?.onDestroy() }
}

class CaptionStyle(
    val foregroundColor: Int,
    val backgroundColor: Int,
    val windowColor: Int,
    val edgeType: Int,
    val edgeColor: Int,
    val typeface: Typeface?,
)

class SubtitleView(context: Context) : FrameLayout(context) {
    // Private, as the SDK's view has no player getter: a caller's `apply { setPlayer(player) }` names its own player.
    private var player: Player? = null
    var style: CaptionStyle? = null
        private set
    var applyEmbeddedStyles = true
        private set
    var applyEmbeddedFontSizes = true
        private set
    var fractionalTextSize = 0.0533f
        private set

    fun setPlayer(player: Player?) { this.player = player }
    fun setStyle(style: CaptionStyle) { this.style = style }
    fun setApplyEmbeddedStyles(apply: Boolean) { applyEmbeddedStyles = apply }
    fun setApplyEmbeddedFontSizes(apply: Boolean) { applyEmbeddedFontSizes = apply }
    fun setFractionalTextSize(fraction: Float) { fractionalTextSize = fraction }

    /** Shows the subtitle track of this id on the view's player (null turns subtitles off). */
    fun setSubtitle(trackId: String?) { player?.setSubtitle(trackId) }
}
