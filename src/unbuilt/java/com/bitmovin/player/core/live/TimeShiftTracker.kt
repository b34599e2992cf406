/*
 * Derives the live position, maximum time shift and time-shift position for the active live source
 * from its live window information and a playback clock. On each source change the init block
 * clears timeShiftOffset and reads that source's first live window to compute how far the
 * suggested live edge lags the clock-based edge. It stores that value and dispatches it to the
 * store if no offset is stored yet. The public getters read the active source's state on demand
 * and return 0.0 when it holds no live window information.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.actions.PlayerState2
import com.bitmovin.player.core.actions.SourceCommand
import com.bitmovin.player.core.actions.collectSourceChanges
import com.bitmovin.player.core.media.LiveEdgeCalculator
import com.bitmovin.player.core.media.PlaybackClock
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.playback.SourceHolder
import com.bitmovin.player.core.renderer.AnalyticsCollector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

internal class TimeShiftTracker(
    private val playbackStore: EventEmitter2,
    private val seekController: AnalyticsCollector,
    private val timeProvider: PlaybackClock,
    scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig,
    private val playerHolder: SourceHolder,
) : TimeShiftInfo {

    private val mainScope = scopeProvider.createMainScope()

    /**
     * Seconds between the clock-based live edge and the suggested edge; null until the first live
     * window of the current source arrives.
     */
    private var timeShiftOffset: Double? = null

    init {
        mainScope.launch {
            playbackStore.playbackState.collectSourceChanges { sourceId ->
                timeShiftOffset = null
                collectPlaybackTime(getSourceState(sourceId), sourceId)
            }
        }
    }

    private fun getSourceState(sourceId: String): PlayerState2 =
        playbackStore.getSourceState(PlayerState2::class, sourceId)

    private fun getCurrentSourceState(): PlayerState2 =
        getSourceState(playerHolder.source.id)

    /**
     * Reads the stored offset of the source held by playerHolder, not of a passed source id; null
     * means none is stored yet.
     */
    private fun readStoredOffset(): Double? =
        getCurrentSourceState().subtitleTrackOverride.value

    private suspend fun collectPlaybackTime(state: PlayerState2, sourceId: String) {
        // Only the first live window information of a source is used
        state.playbackState.flow.filterIsInstance<LiveWindowInformation>().take(1).collect { info ->
            val liveEdgeTime = LiveEdgeCalculator.calculate(timeProvider, info.windowStartTime)
            val currentPosition = info.offset + info.suggestedLiveEdgeInWindow

            timeShiftOffset = TimeConverter.toSeconds(liveEdgeTime - currentPosition)

            // Only the first computed offset is dispatched; an offset already stored in the store
            // is kept.
            if (readStoredOffset() == null) {
                playbackStore.dispatch(SourceCommand.SetLiveEdgeOffsetToRealTime(sourceId, timeShiftOffset))
            }
        }
    }

    private fun getPlaybackTimeState(): LiveWindowInformation? {
        val activeSourceId = playbackStore.playbackState.activeSourceId.value
        val sourceState = playbackStore.getSourceState(PlayerState2::class, activeSourceId)

        return sourceState.playbackState.value as? LiveWindowInformation
    }

    private fun computeLiveEdgeTime(info: LiveWindowInformation): Long {
        val storedOffset = readStoredOffset()

        // With a stored offset, the edge is the clock-based edge minus that offset and minus the
        // window offset; without one, the suggested edge within the window is used.
        return if (storedOffset != null) {
            LiveEdgeCalculator.calculate(timeProvider, info.windowStartTime) -
                TimeConverter.toMicros(storedOffset) -
                info.offset
        } else {
            info.suggestedLiveEdgeInWindow
        }
    }

    override fun getLivePosition(): Double {
        val info = getPlaybackTimeState() ?: return 0.0

        return TimeConverter.toSeconds(computeLiveEdgeTime(info))
    }

    override fun getMaxTimeShift(): Double {
        if (!playerConfig.playbackConfig.isTimeShiftEnabled) return 0.0

        getPlaybackTimeState()?.let { info ->
            val liveEdgeInWindow = info.suggestedLiveEdgeInWindow
            val timeShiftOffsetValue = timeShiftOffset
            val storedOffset = readStoredOffset()

            // timeOffset is zero unless both offsets are known; e.g. a window edge of 30 s and no
            // offsets give -30, which is returned unless it exceeds minTimeShiftBufferDepth, as it
            // would against a depth of -40.
            val timeOffset = if (timeShiftOffsetValue != null && storedOffset != null) {
                timeShiftOffsetValue - storedOffset
            } else {
                0.0
            }

            val maxTimeShiftValue = -(TimeConverter.toSeconds(liveEdgeInWindow) + timeOffset)
            val bufferDepth = playerHolder.source.liveConfig.minTimeShiftBufferDepth

            if (maxTimeShiftValue > bufferDepth) return 0.0

            return maxTimeShiftValue
        }

        return 0.0
    }

    override fun getTimeShiftPosition(): Double {
        getPlaybackTimeState()?.let { info ->
            val currentPosition = seekController.getCurrentPosition()
            val liveEdgeTime = computeLiveEdgeTime(info)
            // The result is measured from the live edge, so a current position below the edge
            // yields a negative value.
            return TimeConverter.toSeconds(currentPosition - liveEdgeTime)
        }

        return 0.0
    }

    override fun dispose() {
        mainScope.cancel()
    }
}
