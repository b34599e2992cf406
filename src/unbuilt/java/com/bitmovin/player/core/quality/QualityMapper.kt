/*
 * Turns SchemaInfo descriptions into public VideoQuality values and reports filtered entries as
 * MediaFiltered source warnings. createVideoQuality uses a random UUID when the info has no id, so
 * such qualities get a different id on each call. It first builds a default label from size and
 * bitrate: width 1280, height 720 and bitrate 2500500 give "1280x720, 2500kbps" by integer
 * division. It then replaces that label with what getLabel returns for the config and that
 * quality.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.label.getLabel
import com.bitmovin.player.core.store.AudioQualityStore
import unnamed.SchemaInfo
import java.util.UUID

/**
 * Provides project specific transformation for [SchemaInfo] classes.
 */
internal object QualityMapper {

    /**
     * Maps the internal [SchemaInfo] to the public
     * [VideoQuality].
     *
     * @param info internal description of the video quality.
     * @param config source configuration used to resolve the label.
     * @return Public [VideoQuality].
     */
    fun createVideoQuality(
        info: SchemaInfo,
        config: SourceConfig,
    ): VideoQuality = VideoQuality(
        id = info.id ?: UUID.randomUUID().toString(),
        label = "${info.width}x${info.height}, ${info.bitrate / 1000}kbps",
        bitrate = info.bitrate,
        averageBitrate = info.averageBitrate,
        peakBitrate = info.peakBitrate,
        codec = info.codecs,
        frameRate = info.frameRate,
        width = info.width,
        height = info.height,
    ).let { it.copy(label = getLabel(config, it)) }

    /**
     * Delegates only and returns whatever the store's emit returns.
     */
    fun reportFilteredQuality(
        qualitySelectionProvider: AudioQualityStore,
        info: SchemaInfo,
    ) = emitFilteredWarning(qualitySelectionProvider, info)

    /**
     * The message includes the id, codecs, size and bitrate; a null id shows up as the text null.
     */
    private fun emitFilteredWarning(
        qualitySelectionProvider: AudioQualityStore,
        info: SchemaInfo,
    ) = qualitySelectionProvider.emit(
        SourceEvent.Warning(
            SourceWarningCode.MediaFiltered,
            "The video quality with ID ${info.id}, codecs ${info.codecs}, " +
                "width ${info.width}, height ${info.height} and bitrate ${info.bitrate} " +
                "was filtered out of the playback session",
        ),
    )
}
