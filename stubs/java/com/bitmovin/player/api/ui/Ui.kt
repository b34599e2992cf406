// Stand-in for the video player SDK's UI configuration (not served by any registry).
package com.bitmovin.player.api.ui

class StyleConfig @JvmOverloads constructor(var isUiEnabled: Boolean = true) {
    var playerUiCss: String? = null
    var playerUiJs: String? = null
}

interface FullscreenHandler {
    val isFullscreen: Boolean
    fun onFullscreenRequested()
    fun onFullscreenExitRequested()
    fun onResume()
    fun onPause()
    fun onDestroy()
}
