/*
 * Turns changes in the subtitle track list into removed, added and changed source events. The
 * connection state picks the feed: when connected it follows the player's subtitle-track flow, and
 * when disconnected it builds the list from the track sources. Each new list is diffed against the
 * stored one (side-loaded plus embedded) before those fields are overwritten, so emitTrackDiff
 * must run before the assignment. Forced tracks never appear in any emitted event.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.source.TrackMatchUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class SubtitleTrackSyncer(
    scopeProvider: ScopeProvider,
    private val player: MediaEventSource,
    private val eventEmitter: EventEmitter3,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    private var sideLoadedTracks: List<SubtitleTrack> = emptyList()
    private var embeddedTracks: List<SubtitleTrack> = emptyList()
    private fun getAllTracks() = sideLoadedTracks + embeddedTracks

    private var connectJob: Job? = null
    private var disconnectJob: Job? = null

    /**
     * Events go out in a fixed order: all removals as two event types each, then all additions,
     * then a single SubtitleTracksChanged only if anything differs. List subtraction drops every
     * element equal to one in the other list, so a track in both lists is neither added nor
     * removed.
     */
    private fun emitTrackDiff(tracks: List<SubtitleTrack>) {
        val oldNoForced = getAllTracks().filterNot { it.isForced }
        val newNoForced = tracks.filterNot { it.isForced }
        val diffRemoved = oldNoForced - newNoForced
        val diffAdded = newNoForced - oldNoForced

        diffRemoved.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackRemoved(it)) }
        diffRemoved.forEach { eventEmitter.emit(SourceEvent.SubtitleRemoved(it)) }
        diffAdded.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackAdded(it)) }
        diffAdded.forEach { eventEmitter.emit(SourceEvent.SubtitleAdded(it)) }

        if (diffRemoved.isNotEmpty() || diffAdded.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.SubtitleTracksChanged(oldNoForced, newNoForced))
        }
    }

    private suspend fun collectTrackSources() {
        combine(
            player.trackSources.trackInfo.stateFlow,
            player.trackSources.tracks.stateFlow,
            player.trackSources.trackMap.stateFlow,
            player.trackSources.extraTracks.stateFlow,
        ) { trackInfo, tracks, trackMap, extraTracks ->
            // Adds the tracks of the first matching map entry and drops the extra tracks
            val matchingTrackMap = trackMap.keys.find { periodId -> TrackMatchUtils.matchesTrack(periodId, trackInfo) }
            // If no key matches, the lookup yields null and falls back to an empty list; for
            // example, tracks [A], matched map tracks [B, C] and extra tracks [C] give [A, B].
            val trackMapTracks = trackMap[matchingTrackMap] ?: emptyList()
            return@combine tracks + trackMapTracks - extraTracks
        }.collect {
            emitTrackDiff(it)
            sideLoadedTracks = it
            // Only one of the two stored lists is filled at a time, so getAllTracks reflects
            // whichever feed emitted last.
            embeddedTracks = emptyList()
        }
    }

    private suspend fun collectSubtitleTracks() {
        player.trackSources.subtitleTracks.stateFlow.collect { tracks ->
            emitTrackDiff(tracks)
            sideLoadedTracks = emptyList()
            embeddedTracks = tracks
        }
    }

    init {
        scope.launch {
            player.playerState.connectionState.stateFlow.collect {
                // Each state stops the collection started by the other state
                when (it) {
                    // States other than these two leave the running collection untouched.
                    ConnectionState.Connected -> {
                        disconnectJob?.cancel()
                        connectJob = scope.launch { collectSubtitleTracks() }
                    }
                    ConnectionState.Disconnected -> {
                        connectJob?.cancel()
                        disconnectJob = scope.launch { collectTrackSources() }
                    }
                    else -> { /* no-op */ }
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
