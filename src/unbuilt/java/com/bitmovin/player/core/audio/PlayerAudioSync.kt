/*
 * Keeps the audio track in step between the local player and a cast remote player, in both
 * directions. Tracks reported by the remote player arrive through a listener and are dispatched to
 * the store of the current source. For each source id, a job collects that source's default audio
 * track and sends changed tracks to the remote player. Both directions share currentAudio, so a
 * track the remote player just reported is not sent back to it.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.actions.PlayerState2
import com.bitmovin.player.core.actions.SourceCommand
import com.bitmovin.player.core.cast.CastRemotePlayer
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Syncs Player state with [CastRemotePlayer].
 *
 * - Listens for incoming [PrivateCastEvent.PlayerState] events from the remote player.
 * - Monitors the audio track of the current source and sets it on the [CastRemotePlayer].
 */
internal class PlayerAudioSync(
    provider: ScopeProvider,
    private val player: EventEmitter2,
    private val eventEmitter: CastRemotePlayer,
) : Disposable {

    private val scope: CoroutineScope = provider.createMainScope()
    /**
     * The last track reported by the remote player; only the listener writes it, and the collector
     * reads it to skip tracks the remote already has.
     */
    private var currentAudio: AudioTrack? = null
    private var audioJob: Job? = null

    /**
     * Only a change in the remote track is dispatched, so a repeated PlayerState event with the
     * same audio causes no new command.
     */
    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = { event ->
        val newAudio = event.playerState.audio
        if (newAudio != currentAudio) {
            currentAudio = newAudio

            // Forward the remote audio track to the local store.
            player.dispatch(
                SourceCommand.SetRemoteSelectedAudioTrack(
                    sourceId = player.playbackState.sourceId.value as String,
                    audioTrack = newAudio,
                ),
            )
        }
    }

    init {
        eventEmitter.addListener(PrivateCastEvent.PlayerState::class, playerStateListener)
        scope.launch {
            // Each new source id replaces the previous collector, so only the current source's
            // default track can reach the remote player.
            player.playbackState.sourceId.asFlow().collect { sourceId ->
                audioJob?.cancel()
                audioJob = scope.launch { collectAudioTracks(sourceId) }
            }
        }
    }

    private suspend fun collectAudioTracks(sourceId: String) {
        player.getSourceStore<PlayerState2>(sourceId).defaultAudioTrack.asFlow().collect {
            if (it != currentAudio) {
                // A null default track sends a null id.
                eventEmitter.setAudio(it?.id)
            }
        }
    }

    override fun dispose() {
        eventEmitter.removeListener(playerStateListener)
        // Cancelling the scope also stops audioJob, because that job is launched inside the same
        // scope.
        scope.cancel()
    }
}
