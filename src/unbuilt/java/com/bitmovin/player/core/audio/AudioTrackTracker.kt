/*
 * Turns store state into audio track and audio quality added, removed and changed events. While
 * the connection state is Connected it follows the flat list of available tracks and the current
 * track. While it is Disconnected it follows per-source tracks with their qualities and the audio
 * selection. Each switch cancels the other collector's job. Each collector diffs the new data
 * against the remembered fields before overwriting them, so events describe the change from the
 * previous emission.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.source.matchesTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AudioTrackTracker(
    scopeProvider: ScopeProvider,
    private val store: MediaEventSource,
    private val eventEmitter: EventEmitter,
) : Disposable {

    /**
     * Owns the connection collector and both observer jobs, so cancelling it in dispose stops
     * every collector.
     */
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    // Existing qualities for each existing audio track
    private var trackQualities: Map<AudioTrack, List<AudioQuality>> = mapOf()

    // Last set of known audio tracks
    private var trackList: List<AudioTrack> = listOf()

    // Last set of known audio qualities
    private var qualityList: List<AudioQuality> = listOf()

    /**
     * Holds the observeSelectedTracks collector started on Disconnected; it is cancelled when the
     * state turns Connected.
     */
    private var audioTrackJob: Job? = null
    /**
     * Holds the observeAudioTracks collector started on Connected; it is cancelled on
     * Disconnected.
     */
    private var qualityJob: Job? = null

    init {
        // Switch the observed track data whenever the connection state changes
        scope.launch {
            // Other connection states leave whichever collector is running untouched.
            store.playerState.connectionState.stateFlow.collect { connectionState ->
                when (connectionState) {
                    ConnectionState.Connected -> {
                        audioTrackJob?.cancel()
                        qualityJob = scope.launch {
                            observeAudioTracks()
                        }
                    }
                    ConnectionState.Disconnected -> {
                        qualityJob?.cancel()
                        audioTrackJob = scope.launch {
                            observeSelectedTracks()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private suspend fun observeAudioTracks() {
        store.sourceState.availableAudioTracks.stateFlow.combine(store.sourceState.currentAudioTrack.stateFlow) { tracks, current ->
            tracks to current
        }.collect { (tracks, current) ->
            tracks.associateWith { listOf<AudioQuality>() }.let { trackMap ->
                emitTrackDiff(trackMap, current)
                // Cleared after the diff so the next buildTrackMap sees only trackList; these
                // tracks carry no qualities, so every previously known quality is reported
                // removed.
                trackQualities = mapOf()
            }

            trackList = tracks
            qualityList = listOf()
        }
    }

    /**
     * Builds the previous side of each diff; for a key in both maps, the empty list from trackList
     * wins because the right operand of + overrides.
     */
    private fun buildTrackMap(): Map<AudioTrack, List<AudioQuality>> {
        val legacyTrackMap = trackList.associateWith { listOf<AudioQuality>() }
        return trackQualities + legacyTrackMap
    }

    private suspend fun observeSelectedTracks() {
        combine(
            store.sourceState.currentSourceId.stateFlow,
            store.sourceState.availableAudioTrackWithQualities.stateFlow,
            store.sourceState.audioSelections.stateFlow,
        ) { sourceId, tracks, selections ->
            // Find the entry matching the current source id
            val source = tracks.keys.firstOrNull { source ->
                matchesTrack(source, sourceId)
            }

            // No source matching the current id yields an empty map, so every known track is
            // reported removed.
            val qualities = tracks[source] ?: emptyMap()

            Pair(qualities, selections[source])
        }.collect { (qualities, config) ->
            val currentTrack = config?.track()
            emitTrackDiff(qualities, currentTrack)
            trackQualities = qualities
            trackList = listOf()
            // Remembers the selected track's qualities for the next quality diff; it is empty with
            // no selection or an unknown track.
            qualityList = currentTrack?.let { qualities[it] } ?: listOf()
        }
    }

    private fun emitTrackDiff(
        others: Map<AudioTrack, List<AudioQuality>>,
        currentTrack: AudioTrack?,
    ) {
        // Example: previous tracks {A, B} and new {B, C} give removed {A} and added {C}, each with
        // its pair of events, then one AudioTracksChanged.
        val removedTracks = buildTrackMap().keys - others.keys
        val addedTracks = others.keys - buildTrackMap().keys
        // All Added and Removed events of this call carry this same playback time.
        val time = store.playbackState.currentTime.value

        removedTracks.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackRemoved(it))
            eventEmitter.emit(SourceEvent.AudioRemoved(it, time))
        }
        addedTracks.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackAdded(it))
            eventEmitter.emit(SourceEvent.AudioAdded(it, time))
        }

        // The first list is the previous tracks, because the callers update the stored state only
        // after this returns.
        if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioTracksChanged(buildTrackMap().keys.toList(), others.keys.toList()),
            )
        }

        // A current track that is missing from others, or a null track, is diffed against an empty
        // quality list.
        emitQualityDiff(currentTrack?.let { others[it] } ?: emptyList())
    }

    private fun emitQualityDiff(
        qualities: List<AudioQuality>,
    ) {
        // List subtraction uses equality, so qualities in both lists emit nothing, and a pure
        // reordering emits no event.
        val removedQualities = qualityList - qualities
        val addedQualities = qualities - qualityList

        removedQualities.forEach {
            eventEmitter.emit(SourceEvent.AudioQualityRemoved(it))
        }
        addedQualities.forEach {
            eventEmitter.emit(SourceEvent.AudioQualityAdded(it))
        }

        if (removedQualities.isNotEmpty() || addedQualities.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.AudioQualitiesChanged(qualityList, qualities))
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
