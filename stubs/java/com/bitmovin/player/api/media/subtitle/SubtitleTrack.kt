// Stand-in for the video player SDK's subtitle track (not served by any registry).
package com.bitmovin.player.api.media.subtitle

import com.bitmovin.player.api.media.Track

class SubtitleTrack @JvmOverloads constructor(
    url: String? = null,
    label: String? = null,
    id: String = url ?: "off",
    isDefault: Boolean = false,
    val language: String? = null,
) : Track(url, label, id, isDefault)
