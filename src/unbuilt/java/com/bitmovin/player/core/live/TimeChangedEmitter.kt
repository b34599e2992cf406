/*
 * Emits TimeChanged events from the store's playback time, throttled to a configured minimum
 * change and suppressed while the playhead mode is anything but Idle, such as during a seek or
 * time shift.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.playhead.PlayheadMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class TimeChangedEmitter(
    scopeProvider: ScopeProvider,
    private val playbackStore: EventEmitter2,
    config: PlayerConfig,
    private val eventEmitter: EventEmitter,
) : Disposable {

    private val mainScope: CoroutineScope = scopeProvider.createMainScope()

    /**
     * Last emitted time; because it starts at 0.0, the first emission needs a playback time at
     * least one interval away from zero.
     */
    private var lastTime = 0.0
    private val timeChangedInterval = PositionClamp.clamp(config.tweaksConfig.timeChangedInterval)

    init {
        mainScope.launch {
            playbackStore.playbackState.playbackTime.flow.collect { playbackTime ->
                val playheadMode = playbackStore.playbackState.playheadMode.value
                if (playheadMode != PlayheadMode.Idle) return@collect
                emitTimeChangedIfNeeded(playbackTime)
            }
        }
    }

    private fun emitTimeChangedIfNeeded(currentTime: Double) {
        // abs lets backward jumps count too; e.g. with an interval of 0.25 and lastTime 10.0, a
        // time of 10.2 emits nothing, while 10.3 emits and moves lastTime to 10.3.
        val shouldEmitTimeChanged = abs(currentTime - lastTime) >= timeChangedInterval
        if (shouldEmitTimeChanged) {
            lastTime = currentTime
            eventEmitter.emit(PlayerEvent.TimeChanged(currentTime))
        }
    }

    override fun dispose() {
        mainScope.cancel()
    }
}
