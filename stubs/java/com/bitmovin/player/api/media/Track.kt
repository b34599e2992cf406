// Stand-in for the video player SDK's track types (not served by any registry).
package com.bitmovin.player.api.media

abstract class Track(
    open val url: String?,
    open val label: String?,
    open val id: String,
    open val isDefault: Boolean,
)
