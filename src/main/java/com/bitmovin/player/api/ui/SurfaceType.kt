package com.bitmovin.player.api.ui

/**
 * Enumerates the available video surface types.
 */
enum class SurfaceType {
    /**
     * Renders the video on an Android `SurfaceView`.
     */
    SurfaceView,

    /**
     * Renders the video on an Android `TextureView`.
     */
    TextureView,
}
