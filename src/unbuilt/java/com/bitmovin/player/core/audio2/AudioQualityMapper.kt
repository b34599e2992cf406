/*
 * Builds an AudioQuality from a media3 Format, with a bitrate-derived default label that
 * TrackLabelResolver.getLabel2 then replaces, and reports filtered-out formats as MediaFiltered
 * source warnings through the store.
 */
package com.bitmovin.player.core.audio2

import androidx.media3.common.Format
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.drm2.TrackLabelResolver
import com.bitmovin.player.core.errors2.AudioQualityStore
import java.util.UUID

/**
 * Maps a `Format` to an `AudioQuality`.
 */
internal object AudioQualityMapper {

    fun createAudioQuality(format: Format, config: SourceConfig): AudioQuality {
        // A format without an id gets a fresh random UUID, so repeated calls for it yield
        // different ids.
        val id = format.id ?: UUID.randomUUID().toString()
        // The default label uses integer division, so a bitrate of 128999 gives "128kbps".
        val quality = AudioQuality(
            id = id,
            label = "${format.bitrate / 1000}kbps",
            bitrate = format.bitrate,
            averageBitrate = format.averageBitrate,
            peakBitrate = format.peakBitrate,
            codec = format.codecs,
        )

        val updatedLabel = TrackLabelResolver.getLabel2(
            config = config,
            audioQuality = quality,
        )

        // Only the label changes; all other fields keep their values.
        return quality.copy(label = updatedLabel)
    }

    fun emitFilteredWarning(store: AudioQualityStore, format: Format) {
        store.emitFilteredWarning2(format)
    }

    private fun AudioQualityStore.emitFilteredWarning2(format: Format) {
        val message = "The audio quality with ID ${format.id}, " +
            "language ${format.language}, codecs ${format.codecs} " +
            "and bitrate ${format.bitrate}" +
            " was filtered out of the source"
        emitEvent(SourceEvent.Warning(SourceWarningCode.MediaFiltered, message))
    }
}
