/*
 * Keeps the shared controller passed to the constructor attached to whichever subtitle track is
 * selected for the current source. An outer collector follows the active source id. On each change
 * it cancels the previous inner collector and starts one on that source's selected-track state.
 * The inner collector detaches the controller from the previously selected track before attaching
 * it to the new one. Disposing cancels the scope, and with it both collectors.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.actions.PlayerState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SubtitleTrackBinder(
    eventEmitter: EventEmitter2,
    scopeProvider: ScopeProvider,
    controller: SubtitleTrackController,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    /**
     * This is the track bound on the last emission, which is needed to unbind it next time; it is
     * kept across source changes, so the first emission for a new source unbinds the old source's
     * track.
     */
    private var selectedTrack: SubtitleTrack? = null
    private var collectJob: Job? = null

    init {
        scope.launch {
            eventEmitter.playbackState.sourceId.stateFlow.collect { sourceId ->
                collectJob?.cancel()
                collectJob = scope.launch {
                    eventEmitter.get(PlayerState2::class, sourceId).getSelectedSubtitleTrack().stateFlow.collect {
                        // Unbind already bound SubtitleTrackController
                        val oldController = selectedTrack?.controller
                        if (oldController is SubtitleTrackControllerImpl) {
                            oldController.setController(null)
                        }

                        // Bind new SubtitleTrackController
                        val newController = it?.controller
                        if (newController is SubtitleTrackControllerImpl) {
                            newController.setController(controller)
                        }

                        selectedTrack = it
                    }
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
