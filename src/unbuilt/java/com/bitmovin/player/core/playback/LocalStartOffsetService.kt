/*
 * Seeks a live source to its configured start position once playback first reaches Play or
 * Playing. Two coroutines share one scope. The first feeds the playback-state flow through
 * PlayingStateFilter and NotSeekingFilter, then picks one branch of applyStartOffset. The second
 * feeds per-source state, the active ad break, whether the window is live and a one-second tick
 * into startOffsetPolicy.shouldApplyOffset until that call returns false. The offsetApplied flag
 * links the first path to its filter, and every seek is one seekController.timeShift call with a
 * value no greater than 0.0.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.actions.PlayerState2
import com.bitmovin.player.core.actions.collectSourceIds
import com.bitmovin.player.core.live.LiveWindowInformation
import com.bitmovin.player.core.live.PlaybackProvider
import com.bitmovin.player.core.live.TimeShiftProvider
import com.bitmovin.player.core.live.TimelineWindow
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.state.PlaybackState
import com.bitmovin.player.core.state.PlayheadMode
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Applies start offset on the local timeline.
 *
 * This service observes playback state changes and applies the configured
 * start offset when live playback begins. It handles three scenarios:
 * 1. targetLatency - Moves to the live edge if the current latency is too far off
 * 2. startOffset + timelineReference - Relative seek from start/end
 * 3. No explicit offset - Aligns to the suggested live edge if drifted
 */
internal class LocalStartOffsetService(
    private val player: EventEmitter2,
    private val sourceRegistry: SourceHolder,
    scopeProvider: ScopeProvider,
    private val seekController: TimeShifter,
    private val timeShiftProvider: TimeShiftProvider,
    private val latencyProvider: PlaybackProvider,
    private val startOffsetPolicy: AdSeekController,
) : Disposable {

    /**
     * This flag only ever goes from false to true. It is set even when applyStartOffset returns
     * early without seeking, so that case also ends further attempts.
     */
    private var offsetApplied = false
    private val scope = scopeProvider.createMainScope("LocalStartOffsetService")

    init {
        scope.launch {
            observeStateChanges()
        }
        scope.launch {
            val source = player.playbackState
            source.collectSourceIds { sourceId ->
                observeSource(sourceId)
            }
        }
    }

    private suspend fun observeSource(sourceId: String) {
        // A source ID with no registered source is ignored.
        val source = sourceRegistry.getSourceById(sourceId) ?: return
        val windowInformationFlow = (player.getState(PlayerState2::class, sourceId) as PlayerState2).playbackState.asFlow()
        // combine emits only after all four flows have produced a value, so the first evaluation
        // waits for the first tick. After that, the ticker forces a re-evaluation at least every
        // second.
        combine(
            player.playbackState.playbackState.asFlow(),
            player.playbackState.activeAdBreak.asFlow(),
            LiveTypeMapper(windowInformationFlow),
            SecondTicker.ticker,
        ) { playbackState, adBreak, isLive, _ ->
            val playheadMode = player.playbackState.playheadMode.value
            // Collection stops the first time this returns false; true results are discarded by
            // the empty collector.
            startOffsetPolicy.shouldApplyOffset(
                source = source,
                playheadMode = playheadMode,
                playbackState = playbackState,
                adBreak = adBreak,
                isPlaying = isLive,
            )
        }.takeWhile { it }.collect {
        }
    }

    private suspend fun observeStateChanges() {
        val playbackStateFlow = player.playbackState.playbackState.asFlow()

        // Apply start offset only once, when playback starts
        NotSeekingFilter(PlayingStateFilter(playbackStateFlow), this).collect {
            // Get active state information
            val sourceId = player.playbackState.activeSourceId.value
            // Window information is read from the active source's current state, not from the
            // emitted playback state.
            val windowInformation = (player.getState(PlayerState2::class, sourceId) as PlayerState2).playbackState.value

            if (windowInformation != null) {
                val source = sourceRegistry.getSourceById(sourceId)
                // A non-live window or an unknown source leaves offsetApplied false, so the next
                // Play or Playing state retries.
                if (windowInformation is LiveWindowInformation && source != null) {
                    applyStartOffset(source, windowInformation)
                    offsetApplied = true
                }
            }
        }
    }

    private fun applyStartOffset(source: PlayerSource, windowInformation: LiveWindowInformation) {
        // 1. targetLatency has highest priority
        source.liveConfig.targetLatency?.let { targetLatency ->
            applyLatency(targetLatency)
            return
        }
        // This check follows the targetLatency branch, so a target latency is applied even when
        // the playhead mode is not Playing.
        if (player.playbackState.playheadMode.value != PlayheadMode.Playing) return

        // 2. startOffset with timelineReference
        val sourceOptions = source.config.options
        if (sourceOptions.startOffset != null) {
            applyOptionsOffset(sourceOptions, windowInformation)
            return
        }

        // 3. No explicit offset - align to suggested live edge
        applyPositionDrift(windowInformation)
    }

    private fun applyOptionsOffset(sourceOptions: SourceOptions, windowInformation: LiveWindowInformation) {
        sourceOptions.startOffset?.let { startOffset ->
            val timelineReference = sourceOptions.startOffsetTimelineReference ?: TimelineReferencePoint.End

            // A null startOffsetTimelineReference is treated as End.
            when (timelineReference) {
                TimelineReferencePoint.Start -> {
                    // Equal window start and end means there is no DVR range, so a Start-relative
                    // offset issues no seek.
                    if (windowInformation.windowStart == windowInformation.windowEnd) {
                        // We are not dealing with a DVR window
                    } else {
                        // startOffset is applied only if the DVR is available
                        seekRelative(
                            startOffset,
                            timelineReference,
                        )
                    }
                }
                TimelineReferencePoint.End -> seekRelative(
                    startOffset,
                    timelineReference,
                )
            }
        }
    }

    private fun seekRelative(startOffset: Double, timelineReference: TimelineReferencePoint) {
        val totalRange = timeShiftProvider.maxTimeShift
        val offsetSign = when (timelineReference) {
            TimelineReferencePoint.Start -> startOffset + totalRange

            TimelineReferencePoint.End -> startOffset
        }
        // With maxTimeShift -60: Start with offset 10 gives -50, which is 10 after the window
        // start. End with -20 stays -20. End with 5, or Start with 100 (giving 40), clamps to 0.0.
        // coerceIn throws IllegalArgumentException if maxTimeShift is above 0.0.
        val seekPosition = offsetSign.coerceIn(totalRange, 0.0)
        seekController.timeShift(seekPosition, false)
    }

    private fun applyLatency(targetLatency: Double) {
        val latency = latencyProvider.latency
        // Move to live only when the current latency is too far off the target
        if (latency != null && !(abs(latency - targetLatency) < 5)) {
            seekController.timeShift(0.0, false)
        }
    }

    private fun applyPositionDrift(windowInformation: LiveWindowInformation) {
        // A negative drift means the start position lies before the suggested live edge, and that
        // amount in seconds becomes the time shift.
        val driftMillis =
            windowInformation.startPositionInWindow - windowInformation.suggestedLiveEdgeInWindow
        if (driftMillis == 0L) return
        val driftSeconds = TimeConverter.toSeconds(driftMillis)
        // A positive drift is clamped to 0.0.
        val seekPosition = if (driftSeconds > 0.0) 0.0 else driftSeconds
        seekController.timeShift(seekPosition, false)
    }

    /**
     * Cleans up resources when the service is disposed.
     */
    override fun dispose() {
        // This ends both init coroutines, including the otherwise endless ticker-driven combine.
        scope.cancel()
    }

    /**
     * Passes only Play and Playing and drops every other state.
     */
    private class PlayingStateFilter(
        private val flow: Flow<PlaybackState>,
    ) : Flow<PlaybackState> {
        override suspend fun collect(collector: FlowCollector<PlaybackState>) {
            flow.collect { state ->
                if (state == PlaybackState.Play || state == PlaybackState.Playing) {
                    collector.emit(state)
                }
            }
        }
    }

    /**
     * Checks offsetApplied on each emission and drops states once it is true. Upstream collection
     * continues until it ends or the scope is cancelled.
     */
    private class NotSeekingFilter(
        private val flow: Flow<PlaybackState>,
        private val service: LocalStartOffsetService,
    ) : Flow<PlaybackState> {
        override suspend fun collect(collector: FlowCollector<PlaybackState>) {
            flow.collect { state ->
                if (!service.offsetApplied) {
                    collector.emit(state)
                }
            }
        }
    }

    /**
     * Emits true for a LiveWindowInformation and false for any other window, including null.
     */
    private class LiveTypeMapper(
        private val flow: Flow<TimelineWindow?>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect { timelineWindow ->
                collector.emit(timelineWindow is LiveWindowInformation)
            }
        }
    }
}
