// Stand-in for the video player SDK's video quality (not served by any registry).
package com.bitmovin.player.api.media.video.quality

class VideoQuality(
    val id: String,
    val label: String?,
    val bitrate: Int,
    val codec: String?,
    val frameRate: Float,
    val width: Int,
    val height: Int,
)
