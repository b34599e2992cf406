/*
 * Turns changes of the store's playhead mode into player seeks and into public Seek/Seeked and
 * TimeShift/TimeShifted events. The init block collects the playheadMode flow on a main scope and
 * routes each value by type: Seek and TimeShift modes move the player, and Idle closes the
 * transition begun by the last public mode. currentMode is the state shared between these steps;
 * it is set only for public modes and cleared on Idle. Cancelling the scope in dispose stops the
 * collection.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.actions.PlayerState2
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.playback.SeekParameterMapper
import com.bitmovin.player.core.playback.SourceHolder
import com.bitmovin.player.core.playhead.PlayheadMode
import com.bitmovin.player.core.playhead.Visibility
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.TimelineLookup
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PlayheadController(
    scopeProvider: ScopeProvider,
    private val playbackStore: EventEmitter2,
    private val eventEmitter: EventEmitter,
    private val playerHolder: SourceHolder,
    private val seekController: AnalyticsCollector,
    private val transitionGuard: TimeReporter,
) : Disposable {

    private val mainScope = scopeProvider.createMainScope()
    /**
     * Last public Seek or TimeShift mode, used to pick which finishing event Idle emits; null when
     * none is pending.
     */
    private var currentMode: PlayheadMode? = null

    init {
        playbackStore.playbackState.playheadMode.flow
            .onEach(::processPlayheadModeChange)
            .launchIn(mainScope)
    }

    private fun processPlayheadModeChange(playheadMode: PlayheadMode) {
        // The guard is reset on every mode change, including Idle, before the mode is handled.
        transitionGuard.reset()

        when (playheadMode) {
            is PlayheadMode.Idle -> finishPlayheadMode()
            is PlayheadMode.Seek -> applySeekMode(playheadMode)
            is PlayheadMode.TimeShift -> applyTimeShiftMode(playheadMode)
        }
    }

    override fun dispose() {
        mainScope.cancel()
    }

    private fun applySeekMode(mode: PlayheadMode.Seek) {
        // Non-public seeks still move the player below, but they emit no Seek event and leave
        // currentMode as it was.
        if (mode.visibility == Visibility.Public) {
            currentMode = mode
            eventEmitter.emit(createSeekEvent(mode))
        }
        val windowIndex = TimelineLookup.findWindowIndexForSource(
            seekController.getCurrentTimeline(),
            mode.to.sourceId,
        ) ?: run {
            // Without a window for the target source no seek is issued, although a public Seek
            // event may already have been emitted.
            warn("No window index found for seek target ", mode.to)
            return
        }
        val seekPositionUs = TimeConverter.toMicros(mode.to.position)
        seekController.seekTo(windowIndex, seekPositionUs)
    }

    private fun createSeekEvent(mode: PlayheadMode.Seek): PlayerEvent.Seek {
        return PlayerEvent.Seek(
            SeekPosition(
                playerHolder.getSource(mode.from.sourceId),
                mode.from.position,
            ),
            SeekPosition(
                playerHolder.getSource(mode.to.sourceId),
                mode.to.position,
            ),
        )
    }

    private fun applyTimeShiftMode(mode: PlayheadMode.TimeShift) {
        if (mode.visibility == Visibility.Public) {
            currentMode = mode
            eventEmitter.emit(createTimeShiftEvent(mode))
        }
        val activeSourceId = playbackStore.playbackState.activeSourceId.value
        val sourceState = playbackStore.getSourceState(PlayerState2::class, activeSourceId)
        // The active source must hold live window information here; the hard cast throws
        // otherwise.
        val windowInfo = sourceState.playbackState.value as LiveWindowInformation
        val timeShiftPositionUs = PositionCalculator.calculate(
            windowInfo, mode.offset, playerHolder.source.config.type
        )
        val seekPositionUs = TimeConverter.toMicros(timeShiftPositionUs)

        val seekMode = mode.seekMode
        // A seek mode, when present, is mapped to seek parameters; otherwise the controller's
        // default seek is used.
        if (seekMode != null) {
            val params = SeekParameterMapper.toSeekParameters(seekMode)
            seekController.seekTo(seekPositionUs, params)
        } else {
            seekController.seekTo(seekPositionUs)
        }
    }

    private fun createTimeShiftEvent(mode: PlayheadMode.TimeShift): PlayerEvent.TimeShift {
        return PlayerEvent.TimeShift(
            mode.position,
            mode.offset,
        )
    }

    private fun finishPlayheadMode() {
        // Idle after a non-public mode or after no mode emits nothing; clearing currentMode keeps
        // it to one finishing event per public mode.
        when (currentMode) {
            is PlayheadMode.Seek -> eventEmitter.emit(PlayerEvent.Seeked())
            is PlayheadMode.TimeShift -> eventEmitter.emit(PlayerEvent.TimeShifted())
            else -> {}
        }
        currentMode = null
    }
}
