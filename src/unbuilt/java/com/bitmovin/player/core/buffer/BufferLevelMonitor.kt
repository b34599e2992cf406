/*
 * Samples the buffer state of one source from the player, turns it into buffered video and audio
 * ranges through a BufferLevelSource, and sends those ranges on the event bus. provide() runs on
 * the main dispatcher. It reads the playback state and builds an ExoPlayerInfo snapshot. It then
 * queries the four range bounds inside a scope created from the player's playback looper, and goes
 * back to send the two commands. A warningEmitted flag is kept across calls, so the two
 * multi-period warnings fire only once per monitor instance.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.actions.SourceCommand
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.media.PlaybackScopeFactory
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.TimelineLookup
import kotlinx.coroutines.withContext
import unnamed.id1
import unnamed.kd8
import unnamed.lx7

/**
 * Reads the buffer levels of a single source from the player and dispatches them
 * as [SourceCommand.SetBufferedVideoRange] and [SourceCommand.SetBufferedAudioRange].
 * For multi-period streams, warnings about unsupported buffer levels are emitted once.
 */
internal class BufferLevelMonitor(
    private val sourceId: String,
    private val eventBus: MediaEventSource,
    private val scopeProvider: ScopeProvider,
    private val bufferLevelSource: BufferLevelSource,
    private val player: AnalyticsCollector,
    private val eventEmitter: EventEmitter3,
    factory: PlaybackScopeFactory
) : BufferRangeProvider {

    /**
     * Scope created for the player's playback looper; fetchBufferLevels runs every
     * BufferLevelSource query inside it.
     */
    private val scope = factory.create(player.playbackLooper)

    /**
     * Set by the first provide() call that sees a multi-period window and never cleared, so every
     * later call skips both warnings.
     */
    private var warningEmitted = false

    /**
     * Builds the snapshot handed to BufferLevelSource from the player's current timeline. If no
     * window matches sourceId, it falls back to a single-period, non-ad snapshot with zero
     * position and duration. The player's overall buffered position is kept in that case.
     */
    private fun readBufferState(): ExoPlayerInfo {
        val timeline = player.currentTimeline
        val windowInfo = TimelineLookup.findWindowForSource(timeline, sourceId)

        return if (windowInfo != null) {
            val period = timeline.getPeriod(
                windowInfo.o,
                lx7()
            )
            val positionUs = windowInfo.f
            // isMultiPeriod is true whenever windowInfo.o and windowInfo.p differ.
            // bufferedPositionMs is taken from the player as a whole in both branches, not from
            // the found period.
            ExoPlayerInfo(
                isMultiPeriod = windowInfo.o != windowInfo.p,
                bufferedPositionMs = player.bufferedPosition,
                // -9223372036854775807L marks an unset time
                currentPositionMs = if (positionUs == -9223372036854775807L) 0L else positionUs,
                currentDurationMs = kd8.k0(period.e),
                isAd = windowInfo.d is id1 && windowInfo.a()
            )
        } else {
            ExoPlayerInfo(
                isMultiPeriod = false,
                bufferedPositionMs = player.bufferedPosition,
                currentPositionMs = 0L,
                currentDurationMs = 0L,
                isAd = false
            )
        }
    }

    private fun emitBackwardBufferWarning() {
        eventEmitter.emit(
            SourceEvent.Warning(
                SourceWarningCode.General,
                "Reading backward buffer levels is currently not supported " +
                        "for multi-period streams."
            )
        )
    }

    private fun emitJointBufferWarning() {
        eventEmitter.emit(
            SourceEvent.Warning(
                SourceWarningCode.General,
                "Separate Audio & Video forward buffer levels currently aren't " +
                        "supported for multi-period streams. Falling back to joint Audio & Video " +
                        "buffer level."
            ),
        )
    }

    /**
     * Both ranges are reported before the warning check, so a multi-period source still gets its
     * ranges sent on the same call that triggers the warnings.
     */
    override suspend fun provide() {
        withContext(scopeProvider.dispatchers.main) {
            val state = eventBus.playbackState.stateFlow().value
            val exoPlayerInfo = readBufferState()
            val ranges = fetchBufferLevels(state, exoPlayerInfo)

            reportBufferLevels(ranges)

            // Multi-period streams only support joint forward buffer levels; warn once
            if (exoPlayerInfo.isMultiPeriod && !warningEmitted) {
                // The flag is set before the two emits, so both warnings go out together, and only
                // on the first qualifying call.
                warningEmitted = true

                emitJointBufferWarning()
                emitBackwardBufferWarning()
            }
        }
    }

    /**
     * All four bounds are computed from the same state string and snapshot. They are queried in
     * this order: video start, video end, audio start, audio end.
     */
    private suspend fun fetchBufferLevels(
        playerState: String,
        exoPlayerInfo: ExoPlayerInfo,
    ): BufferRanges {
        return withContext(scope) {
            BufferRanges(
                BufferTimeRange(
                    start = bufferLevelSource.videoStart(playerState, exoPlayerInfo),
                    end = bufferLevelSource.videoEnd(playerState, exoPlayerInfo)
                ),
                BufferTimeRange(
                    start = bufferLevelSource.audioStart(playerState, exoPlayerInfo),
                    end = bufferLevelSource.audioEnd(playerState, exoPlayerInfo)
                )
            )
        }
    }

    /**
     * The video command is always sent before the audio command, and both carry sourceId.
     */
    private fun reportBufferLevels(ranges: BufferRanges) {
        eventBus.send(SourceCommand.SetBufferedVideoRange(sourceId, ranges.videoRange))
        eventBus.send(SourceCommand.SetBufferedAudioRange(sourceId, ranges.audioRange))
    }
}
