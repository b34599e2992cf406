// Stand-in for the video player SDK's player configuration (not served by any registry).
package com.bitmovin.player.api

import com.bitmovin.player.api.ui.StyleConfig

class PlaybackConfig @JvmOverloads constructor(
    var isAutoplayEnabled: Boolean = false,
    var isMuted: Boolean = false,
)

class PlayerConfig @JvmOverloads constructor(
    var key: String? = null,
    var styleConfig: StyleConfig = StyleConfig(),
    var playbackConfig: PlaybackConfig = PlaybackConfig(),
)
