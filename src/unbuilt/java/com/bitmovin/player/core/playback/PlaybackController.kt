/*
 * Turns each change in the playback status flow into calls on the active renderer and into player
 * events. The init block subscribes on a main scope. Each update resets the time reporter,
 * dispatches on the new status, then stores that status as lastPlaybackState, so every handler
 * compares the previous status with the next one. wasPlaying is written when a stall begins and
 * read when playback resumes. The cast player replaces the primary player whenever the cast
 * connection state counts as connected, and dispose cancels the scope to end the subscription.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.PlaybackStateSource
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.live.TimeReporter
import com.bitmovin.player.core.playbackstate.Playback
import com.bitmovin.player.core.playerstate.PlaybackSnapshotUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PlaybackController(
    scopeProvider: ScopeProvider,
    private val playbackStateSource: PlaybackStateSource,
    private val eventEmitter: EventEmitter2,
    private val primaryPlayer: AdRenderer,
    private val castPlayer: AdRenderer?,
    private val timeReporter: TimeReporter
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private var lastPlaybackState: Playback = playbackStateSource.playbackState.status.value
    // Whether playback was running when the current stall started
    private var wasPlaying = false

    init {
        lastPlaybackState = playbackStateSource.playbackState.status.value
        playbackStateSource.playbackState.status.asFlow().onEach(::processPlaybackUpdate).launchIn(scope)
    }

    private fun processPlaybackUpdate(next: Playback) {
        timeReporter.reset()
        when (next) {
            Playback.Playing -> handlePlaying()
            Playback.Play -> handlePlay()
            Playback.Paused -> handleBufferingEnd()
            Playback.Stalled -> handleStallStart()
            Playback.Finished -> handleFinished()
            else -> {}
        }
        // Stored only after dispatch, so the handlers above still see the status that preceded
        // this update.
        lastPlaybackState = next
    }

    private fun handlePlay() {
        getActivePlayer().play()
    }

    private fun handlePlaying() {
        getActivePlayer().play()
        // For Playing → Stalled → Playing, wasPlaying is true and only StallEnded is emitted. For
        // Play → Stalled → Playing, Playing (and CastPlaying when connected) follows StallEnded as
        // well.
        if (lastPlaybackState == Playback.Stalled) {
            eventEmitter.emit(PlayerEvent.StallEnded())
            if (!wasPlaying) {
                eventEmitter.emit(PlayerEvent.Playing(getCurrentTime()))
                if (isCastConnected()) eventEmitter.emit(PlayerEvent.CastPlaying())
            }
        } else {
            eventEmitter.emit(PlayerEvent.Playing(getCurrentTime()))
            if (isCastConnected()) eventEmitter.emit(PlayerEvent.CastPlaying())
        }
    }

    private fun handleStallStart() {
        // Captured at stall start because lastPlaybackState will be Stalled by the time playback
        // resumes.
        wasPlaying = lastPlaybackState == Playback.Playing
        eventEmitter.emit(PlayerEvent.StallStarted())
    }

    private fun handleFinished() {
        getActivePlayer().pause()
        eventEmitter.emit(PlayerEvent.PlaybackFinished())
        if (isCastConnected()) eventEmitter.emit(PlayerEvent.CastPlaybackFinished())
    }

    private fun handleBufferingEnd() {
        if (lastPlaybackState == Playback.Stalled) eventEmitter.emit(PlayerEvent.StallEnded())
        // The active player is paused only while timeShift holds null; otherwise Paused emits at
        // most StallEnded and leaves the player untouched.
        if (playbackStateSource.playbackState.timeShift.value == null) {
            val outgoingPlayer = getActivePlayer()
            outgoingPlayer.pause()
        }
    }

    private fun isCastConnected() = PlaybackSnapshotUtils.isConnected(playbackStateSource.cast.connectionState.value)
    private fun getCurrentTime(): Double = playbackStateSource.playbackState.currentTime.value
    /**
     * The cast renderer is used whenever the cast connection state counts as connected.
     */
    private fun getActivePlayer() = if (isCastConnected()) castPlayer!! else primaryPlayer

    override fun dispose() = scope.cancel()
}
