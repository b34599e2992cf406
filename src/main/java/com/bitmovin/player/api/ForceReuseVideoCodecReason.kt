package com.bitmovin.player.api

/**
 * Represents reasons for forcing reuse of a video codec when switching between video resolutions within
 * a playback session.
 */
enum class ForceReuseVideoCodecReason {
    /**
     * The color information of the video differs.
     */
    ColorInfoMismatch,

    /**
     * The max input size of the video exceeds the current decoder's maximum supported limit.
     */
    MaxInputSizeExceeded,

    /**
     * The resolution of the video exceeds the current decoder's maximum supported limit.
     */
    MaxResolutionExceeded,
}
