/*
 * Calls the config's onTracksChanged each time the selected audio track or the current subtitle
 * track changes, until dispose cancels the scope.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.config.PlayerConfig2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class TrackChangeNotifier(
    private val store: MediaEventSource,
    private val controller: PlayerConfig2,
    scopeProvider: ScopeProvider,
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.createMainScope()

    init {
        scope.launch {
            // The values are discarded; combine emits once both flows have a value and again on
            // each change, so onTracksChanged also fires for the initial state.
            combine(
                store.sourceState.selectedAudioTrack.stateFlow,
                store.sourceState.currentSubtitleTrack.stateFlow,
            ) { _, _ -> Unit }.collect {
                controller.onTracksChanged()
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
