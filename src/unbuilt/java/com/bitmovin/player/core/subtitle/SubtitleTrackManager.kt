/*
 * Reports subtitle track changes as player events and picks where those changes come from based on
 * the cast connection state. On Connected, the collector started in init stops the local observer
 * and follows the cast subtitle track. On Disconnected, it stops the cast observer and follows the
 * locally selected track. Both observers share currentTrack, so each change is reported against
 * the last track either source recorded. dispose cancels the scope, which also cancels the jobs
 * launched in it.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.store.BasicStateGeneratedStore
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.connection.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class SubtitleTrackManager(
    private val player: MediaEventSource,
    private val eventEmitter: EventEmitter,
    private val store: BasicStateGeneratedStore,
    eventScopeProvider: ScopeProvider,
) : Disposable {
    private val scope = eventScopeProvider.createMainScope()

    private var connectedJob: Job? = null
    private var disconnectedJob: Job? = null

    /**
     * Only the local observer updates this, so store.reset runs when the local selection differs
     * from the last local value, whatever the cast side reported meanwhile.
     */
    private var previousTrack: SubtitleTrack? = null
    private var currentTrack: SubtitleTrack? = null

    init {
        scope.launch {
            player.castState().connection()
                .asFlow()
                .collect(ConnectionStateCollector())
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private suspend fun observeTrackChanges() {
        player.playbackState().selectedSubtitleTrack()
            .asFlow()
            .collect { selectedTrack ->
                if (selectedTrack != previousTrack) {
                    // The reset happens before the event is emitted. A first local emission of
                    // null leaves previousTrack equal to null and skips the reset.
                    store.reset()
                }

                // Forced subtitle tracks are reported as no track
                emitSubtitleTrackChange(currentTrack?.takeIf { !it.isForced }, selectedTrack?.takeIf { !it.isForced })

                currentTrack = selectedTrack
                previousTrack = selectedTrack
            }
    }

    private suspend fun observeTrackSelection() {
        player.playbackState().castSubtitleTrack()
            .asFlow()
            .collect { selectedTrack ->
                emitSubtitleTrackChange(currentTrack, selectedTrack)

                // previousTrack stays untouched here, so a later local observer still compares
                // against its own last value.
                currentTrack = selectedTrack
            }
    }

    private fun emitSubtitleTrackChange(previous: SubtitleTrack?, new: SubtitleTrack?) {
        // If a cast emission repeats the current track, for example after reconnecting, no event
        // is sent.
        if (new == previous) {
            return
        }

        val trackChangedEvent = SourceEvent.SubtitleTrackChanged(previous, new)
        eventEmitter.emit(trackChangedEvent)

        // Every change emits the new event first and then the deprecated event with the same
        // tracks.
        @Suppress("DEPRECATION")
        eventEmitter.emit(SourceEvent.SubtitleChanged(previous, new))
    }

    // Switches between observing the cast track and the local track depending on the connection
    private inner class ConnectionStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            when (value) {
                ConnectionState.Connected -> {
                    // Cancelling the other observer first stops both sources from writing
                    // currentTrack at the same time.
                    disconnectedJob?.cancel()

                    connectedJob = scope.launch {
                        observeTrackSelection()
                    }
                }
                ConnectionState.Disconnected -> {
                    connectedJob?.cancel()

                    disconnectedJob = scope.launch {
                        observeTrackChanges()
                    }
                }
                else -> Unit
            }
        }
    }
}
