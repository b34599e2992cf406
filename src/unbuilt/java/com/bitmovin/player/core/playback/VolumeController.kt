/*
 * Mirrors the audio state flow into the analytics collector's volume and emits Muted or Unmuted
 * only when the mute flag flips between two consecutive updates.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.PlayerStateStore
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playerstate.Volume
import com.bitmovin.player.core.renderer.AnalyticsCollector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class VolumeController(
    scopeProvider: ScopeProvider,
    private val playerState: PlayerStateStore,
    private val eventEmitter: EventEmitter2,
    private val volumeSink: AnalyticsCollector
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    /**
     * Starts as null, so the first update emits no event: lastVolume?.isMuted is null and matches
     * neither true nor false.
     */
    private var lastVolume: Volume? = null

    init { playerState.player.audio.asFlow().onEach(::processVolumeChange).launchIn(scope) }

    private fun processVolumeChange(current: Volume) {
        if (current.isMuted) {
            volumeSink.volume = 0f
            if (lastVolume?.isMuted == false) eventEmitter.emit(PlayerEvent.Muted())
        } else {
            // Level is scaled by 100, so a level of 50 becomes 0.5f; while muted the sink gets 0f
            // regardless of level.
            volumeSink.volume = current.level / 100f
            if (lastVolume?.isMuted == true) eventEmitter.emit(PlayerEvent.Unmuted())
        }
        lastVolume = current
    }

    override fun dispose() = scope.cancel()
}
