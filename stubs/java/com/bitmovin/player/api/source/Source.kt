// Stand-in for the video player SDK's sources (not served by any registry): a source keeps its
// config and tells its own listeners when the stand-in player loads or unloads it.
package com.bitmovin.player.api.source

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.event.ListenerTable
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack

enum class SourceType { Dash, Hls, Smooth, Progressive }

class MediaSource(val url: String, val type: SourceType)

class SourceConfig @JvmOverloads constructor(val url: String, val type: SourceType = typeOf(url)) {
    var title: String? = null
    var description: String? = null
    var posterSource: String? = null
    var drmConfig: DrmConfig? = null
    val subtitleTracks: MutableList<SubtitleTrack> = ArrayList()

    val dashSource: MediaSource? get() = if (type == SourceType.Dash) MediaSource(url, type) else null
    val hlsSource: MediaSource? get() = if (type == SourceType.Hls) MediaSource(url, type) else null
    val progressiveSource: MediaSource? get() = if (type == SourceType.Progressive) MediaSource(url, type) else null

    fun addDrmConfig(config: DrmConfig) {
        drmConfig = config
    }

    fun addSubtitleTrack(track: SubtitleTrack) {
        subtitleTracks.add(track)
    }

    companion object {
        @JvmStatic
        fun fromUrl(url: String): SourceConfig = SourceConfig(url)

        /** The stream type that the URL's file name shows: .mpd is DASH, .m3u8 HLS, .ism Smooth. */
        private fun typeOf(url: String): SourceType {
            val path = url.substringBefore('?').lowercase()
            return when {
                path.endsWith(".mpd") -> SourceType.Dash
                path.endsWith(".m3u8") -> SourceType.Hls
                path.endsWith(".ism") || path.endsWith("/manifest") -> SourceType.Smooth
                else -> SourceType.Progressive
            }
        }
    }
}

class Source private constructor(val config: SourceConfig) : ListenerTable<SourceEvent>() {
    var isLoaded: Boolean = false
        internal set
    var isActive: Boolean = false
        internal set

    companion object {
        @JvmStatic
        fun create(config: SourceConfig): Source = Source(config)
    }
}
