/*
 * Mirrors the player's volume state onto the audio view. From construction, each emitted volume is
 * handled in the main scope, setting the level and then muting or unmuting. dispose cancels that
 * scope, which ends the updates.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.state.Volume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class VolumeController(
    provider: ScopeProvider,
    private val store: EventEmitter2,
    private val view: AudioView
) : Disposable {

    private val scope = provider.createMainScope()

    init {
        store.playerState
            .volume
            .flow
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    /**
     * Both branches set the level first. The muted flag only chooses between mute and unmute.
     */
    private fun processVolumeChange(volume: Volume) {
        if (volume.isMuted) {
            view.setVolume(volume.volume)
            view.mute()
            return
        }

        view.setVolume(volume.volume)
        view.unmute()
    }

    override fun dispose() {
        scope.cancel()
    }
}
