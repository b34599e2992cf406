/*
 * Adapts the seek controller's live-edge, live-sync and live-offset values for callers that work
 * in seconds, turning the unset marker into null on reads and null into the unset marker on
 * writes.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.renderer.AnalyticsCollector

internal class LiveSeekProvider(private val seekController: AnalyticsCollector) :
    LiveOffsetSource {

    override suspend fun seekToLiveEdge(): Double? {
        // -9223372036854775807 marks an unset time
        val currentTimelineEdgePositionInSeconds = seekController.getLiveEdgeTime()
            .takeIf { it != -9223372036854775807L }

        // Converts the edge time to microseconds and then to seconds; when the controller reports
        // the unset marker, this is skipped and the method returns null.
        currentTimelineEdgePositionInSeconds?.let {
            val seekPositionUs = TimeConverter.toMicros(it)
            return TimeConverter.toSeconds(seekPositionUs)
        }

        return null
    }

    /**
     * Same unset-to-null handling as seekToLiveEdge, applied to the live sync time.
     */
    override suspend fun synchronizeLiveEdge(): Double? {
        val liveSyncPositionInSeconds = seekController.getLiveSyncTime()
            .takeIf { it != -9223372036854775807L }

        liveSyncPositionInSeconds?.let {
            val seekPositionUs = TimeConverter.toMicros(it)
            return TimeConverter.toSeconds(seekPositionUs)
        }

        return null
    }

    override suspend fun seekToLiveOffset(timeFromTimelineEdge: Double?) {
        // A null offset is forwarded as the unset marker rather than as zero.
        seekController.seekToLiveOffset(
            timeFromTimelineEdge?.let { TimeConverter.secondsToMicros(it) } ?: -9223372036854775807L
        )
    }

    override fun getCurrentLiveOffset(): Double? {
        val currentLiveOffset = seekController.getCurrentLiveOffset()
            .takeIf { it != -9223372036854775807L }
        return currentLiveOffset?.let { TimeConverter.toSeconds(it) }
    }
}
