// Stand-in for the video player SDK's IMA ad types (not served by any registry; ads are not rebuilt).
package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.AdTag

interface ImaAdData : AdData {
    val dealId: String?
}

interface ImaAdBreak : AdBreak {
    val position: String
    val currentFallbackIndex: Int?
    val tag: AdTag
}
