// Stand-in for the video player SDK's advertising types (not served by any registry; ads are not
// rebuilt): plain data that the analytics code in `unnamed` reads. The stand-in player plays no ads.
package com.bitmovin.player.api.advertising

interface AdConfig {
    val replaceContentDuration: Double?
}

interface AdBreak : AdConfig {
    val id: String
    val ads: List<Ad>
    val scheduleTime: Double
}

interface AdData {
    val bitrate: Int?
    val minBitrate: Int?
    val maxBitrate: Int?
    val mimeType: String?
}

interface Ad {
    val isLinear: Boolean
    val width: Int
    val height: Int
    val id: String?
    val mediaFileUrl: String?
    val clickThroughUrl: String?
    val data: AdData?
}

interface LinearAd : Ad {
    val duration: Double
    val skippableAfter: Double?
}

enum class AdTagType { Vast, Vmap, Unknown }

class AdTag(val url: String, val type: AdTagType)
