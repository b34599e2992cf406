/*
 * Keeps one current audio selection for the loaded source and emits track, audio and quality
 * change events whenever it changes. Connection state picks which of two jobs feeds the selection.
 * When connected, the job follows the source's audio track. When disconnected, it follows
 * trackInfo and selectionMap together. Every job ends in setCurrentSelection, which compares the
 * old and new selection before storing the new one.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.audioselection.AudioSelection
import com.bitmovin.player.core.audioselection.AudioSelections
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.source.TrackMatchUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
/**
 * Tracks the active audio selection for the currently loaded source.
 *
 * While connected, the selection follows the source's audio track.
 * While disconnected, the selection is resolved from the track info and the selection map.
 *
 * Emits [SourceEvent.AudioTrackChanged], [SourceEvent.AudioChanged] and
 * [SourceEvent.AudioQualityChanged] whenever the underlying audio track or quality changes.
 */
internal class SourceAudioTracker(
    provider: ScopeProvider,
    private val player: MediaEventSource,
    private val eventEmitter: EventEmitter3,
) : Disposable {

    private val scope: CoroutineScope = provider.createMainScope()
    private var connectJob: Job? = null
    private var disconnectJob: Job? = null
    /**
     * Written only by setCurrentSelection; null until a job delivers a value, so the first
     * non-null selection reports a null old track.
     */
    private var currentSelection: AudioSelection? = null

    init {
        scope.launch {
            player.playerState.connectionState.asFlow().collect { connectionState ->
                when (connectionState) {
                    ConnectionState.Connected -> {
                        // The job for the other state is cancelled first, so only one job drives
                        // currentSelection at a time.
                        disconnectJob?.cancel()
                        connectJob = scope.launch { fetchAudioTrack() }
                    }

                    ConnectionState.Disconnected -> {
                        connectJob?.cancel()
                        disconnectJob = scope.launch { observeSelection() }
                    }

                    else -> Unit
                }
            }
        }
    }

    private suspend fun observeSelection() {
        combine(
            player.sourceState.trackInfo.asFlow(),
            player.sourceState.selectionMap.asFlow(),
        ) { trackInfo, selectionMap ->
            // The matching key is looked up in the current map value, the selection in the combined one.
            val key = player.sourceState.selectionMap.value.keys.firstOrNull {
                // If no key matches, key is null and the lookup is done with null, so the
                // selection becomes null and change events report a null new track.
                TrackMatchUtils.matchesTrack(it, trackInfo)
            }
            selectionMap[key] as AudioSelection?
        }.collect {
            setCurrentSelection(it)
        }
    }

    private suspend fun fetchAudioTrack() {
        player.sourceState.audioTrack.asFlow().collect {
            // A null audio track becomes a null selection rather than a selection without a track.
            setCurrentSelection(it?.let { track -> AudioSelection(track, null, true) })
        }
    }

    private fun setCurrentSelection(newSelection: AudioSelection?) {
        // Events are emitted before the field is replaced, so currentSelection still holds the old
        // value to compare against.
        emitAudioChanges(currentSelection, newSelection)
        currentSelection = newSelection
    }

    private fun emitAudioChanges(oldSelection: AudioSelection?, newSelection: AudioSelection?) {
        val oldTrack = oldSelection?.track
        val newTrack = newSelection?.track
        // Example: going from track A with quality Q1 to track A with quality Q2 emits only
        // AudioQualityChanged. Going from no selection to track B emits both track events with a
        // null old track.
        if (oldTrack != newTrack) {
            eventEmitter.emit(SourceEvent.AudioTrackChanged(oldTrack, newTrack))
            eventEmitter.emit(SourceEvent.AudioChanged(oldTrack, newTrack))
        }

        // A null selection gives a null quality without calling resolveQuality, so clearing the
        // selection reports a null new quality.
        val oldQuality = oldSelection?.let { AudioSelections.resolveQuality(it) }
        val newQuality = newSelection?.let { AudioSelections.resolveQuality(it) }
        if (oldQuality != newQuality) {
            eventEmitter.emit(SourceEvent.AudioQualityChanged(oldQuality, newQuality))
        }
    }

    override fun dispose() {
        // This stops the connection-state collector and any running connect or disconnect job,
        // since all of them are launched in this scope.
        scope.cancel()
    }
}
