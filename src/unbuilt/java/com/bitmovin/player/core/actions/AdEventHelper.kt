/*
 * Updates the player store's playback state through the dispatcher and pairs each update with the
 * matching player event. It also checks which playback state transitions are permitted and runs
 * per-source work that restarts whenever the active source id changes. The pause and start helpers
 * read the pending-play flag before dispatching, so the event they choose depends on the state
 * before the update.
 */
package com.bitmovin.player.core.actions

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback2.PlaybackState
import com.bitmovin.player.core.playback2.PlaybackStateChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Helper for handling play/pause related playback state changes and events consistently.
 */
internal object AdEventHelper {

    fun pausePlayback(dispatcher: EventDispatcher, eventEmitter: EventEmitter2, isCastAd: Boolean) {
        val store = dispatcher[PlayerStore::class, null]
        // Captured before the Paused update is dispatched, so it reflects the earlier state;
        // Paused, and CastPaused for cast ads, are emitted only when that earlier state counted as
        // pending play.
        val pending = PlaybackStateChecker.isPendingPlay(store.playbackState.value)

        dispatcher.add(PlayerAction.UpdatePlayback(playbackState = PlaybackState.Paused))

        if (pending) {
            eventEmitter.emit(PlayerEvent.Paused(time = store.playbackTime.value))
            if (isCastAd) {
                eventEmitter.emit(PlayerEvent.CastPaused())
            }
        }
    }

    fun startPlayback(dispatcher: EventDispatcher, eventEmitter: EventEmitter2) {
        val store = dispatcher[PlayerStore::class, null]
        // Read before dispatching Play; the Play event is emitted only when the earlier state was
        // not pending play.
        val pending = PlaybackStateChecker.isPendingPlay(store.playbackState.value)
        dispatcher.add(PlayerAction.UpdatePlayback(playbackState = PlaybackState.Play))

        if (!pending) {
            eventEmitter.emit(PlayerEvent.Play(time = store.playbackTime.value))
        }
    }

    fun resetToInitial(dispatcher: EventDispatcher) {
        dispatcher.add(PlayerAction.UpdatePlayback(playbackState = PlaybackState.Initial))
    }

    /**
     * Returns true if transitioning from [current] to [candidate] is allowed.
     */
    fun isTransitionAllowed(current: PlaybackState, candidate: PlaybackState): Boolean = when (candidate) {
        // Initial is reachable from every state; for example, Paused to Play is allowed while
        // Playing to Play returns false.
        PlaybackState.Initial -> true
        PlaybackState.Paused -> current == PlaybackState.Play || current == PlaybackState.Playing || current == PlaybackState.Stalled
        PlaybackState.Play -> current == PlaybackState.Initial || current == PlaybackState.Paused || current == PlaybackState.Finished
        PlaybackState.Stalled -> current == PlaybackState.Play || current == PlaybackState.Playing
        PlaybackState.Playing -> current == PlaybackState.Play || current == PlaybackState.Stalled
        PlaybackState.Finished -> current == PlaybackState.Play || current == PlaybackState.Playing
    }

    suspend fun runWithStateScope(
        playerStore: PlayerStore,
        block: suspend (String) -> Unit,
    ) = coroutineScope {
        var activeStateJob: Job? = null
        collectSourceIds(playerStore) { sourceId ->
            activeStateJob?.cancel()
            activeStateJob?.join()
            activeStateJob = launch {
                block(sourceId)
            }
        }
    }

    suspend fun collectSourceIds(
        playerStore: PlayerStore,
        onSourceId: suspend (String) -> Unit,
    ) {
        playerStore.sourceState.activeSourceId.filterNotNull().collect { sourceId ->
            onSourceId(sourceId)
        }
    }

    /**
     * Casts a [StateValue] to [StateMapper].
     */
    internal fun StateValue.toPlayerState() = this as StateMapper
}
