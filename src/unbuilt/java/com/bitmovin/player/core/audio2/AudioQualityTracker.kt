package com.bitmovin.player.core.audio2

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.actions.SourceCommand
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.source.TrackMatchUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A class that dispatches updates of the selected audio while the connection is disconnected.
 *
 * @param sourceId The ID of the source.
 * @param store The [MediaEventSource] used to read the state and dispatch commands.
 * @param scopeProvider The provider to be used to create the [scope].
 */
internal class AudioQualityTracker(
    private val sourceId: String,
    private val store: MediaEventSource,
    scopeProvider: ScopeProvider,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    private var job: Job? = null

    init {
        // Runs for the tracker's lifetime, so the quality collector follows every connection
        // change.
        scope.launch {
            store.getPlayerState().connectionState.asFlow().collect {
                when (it) {
                    // Stop collecting audio quality changes while connected.
                    ConnectionState.Connected -> job?.cancel()

                    // Start collecting audio quality changes once disconnected.
                    ConnectionState.Disconnected -> {
                        // A new collector starts on each disconnect, and the next connect cancels
                        // it.
                        job?.cancel()
                        job = scope.launch { collectQualities() }
                    }
                    else -> { /*no-op*/ }
                }
            }
        }
    }

    /**
     * Collect the audio quality changes and dispatch an update of the selected audio when the
     * quality is the auto quality or the selected one.
     */
    private suspend fun collectQualities() {
        store.getState()
            .audioQualities
            .asFlow()
            .collect { audioQuality ->
                val selectedAudioTrackId = store.getState().audioSelections.value.keys.firstOrNull {
                    TrackMatchUtils.matches(it, store.getState().audioTrack.value)
                } ?: return@collect
                val selection = store.getState().audioSelections.value[selectedAudioTrackId] ?: return@collect

                val isAutoQuality = audioQuality == autoAudioQuality
                // An emission equal to the selected quality only counts if that quality was chosen
                // automatically.
                val isSelected = audioQuality == selection.quality && selection.isQualityAutoSelected

                if (isAutoQuality || isSelected) {
                    // The stored selection's quality is dispatched, not the emitted one.
                    store.dispatch(
                        SourceCommand.UpdateSelectedAudio(
                            sourceId,
                            selectedAudioTrackId,
                            selection.track,
                            selection.quality,
                            isAutoQuality,
                        ),
                    )
                }
            }
    }

    override fun dispose() {
        // Also stops any quality collector, since it runs in the same scope.
        scope.cancel()
    }
}
