/*
 * Keeps the subtitle selection in sync both ways between local player state and a remote cast
 * player. Remote PlayerState events update the local source through a dispatched command. A
 * coroutine forwards subtitle overrides of the active source to the remote player. The shared
 * currentSubtitle field suppresses echoes between the two directions.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.actions.PlayerState2
import com.bitmovin.player.core.actions.SourceCommand
import com.bitmovin.player.core.cast.CastRemotePlayer
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PlayerSubtitleSync(
    scopeProvider: ScopeProvider,
    private val player: EventEmitter2,
    private val eventBus: CastRemotePlayer,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    private var subtitleJob: Job? = null

    /**
     * Holds the last subtitle the remote side reported, or null when it reported none; only the
     * listener writes it.
     */
    private var currentSubtitle: SubtitleTrack? = null

    // Mirrors the subtitle reported by the remote player into the local source state
    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = { playerState ->
        val subtitle = playerState.playerState.subtitle.takeIf { it != SubtitleSentinels.NONE }

        if (subtitle != currentSubtitle) {
            currentSubtitle = subtitle

            // Example: the remote reports track A, so currentSubtitle becomes A and the local
            // override is set to A. The collector then sees A equal to currentSubtitle and does
            // not send it back.
            player.dispatch(action = SourceCommand.SetRemoteSelectedSubtitleTrack(
                sourceId = player.playbackState.sourceId.value,
                track = subtitle,
            ))
        }
    }

    init {
        eventBus.addListener<PrivateCastEvent.PlayerState>(playerStateListener)
        scope.launch {
            collectSubtitleChanges()
        }
    }

    // Forwards local subtitle changes of the active source to the remote player
    private suspend fun collectSubtitleChanges() {
        player.playbackState.sourceId.asFlow().collect { sourceId ->
            subtitleJob?.cancel()
            // Each new source id cancels the previous collection, so only the active source's
            // override is forwarded.
            subtitleJob = scope.launch {
                player.get<PlayerState2>(sourceId).subtitleTrackOverride2.asFlow().collect(object :
                    FlowCollector<SubtitleTrack?> {
                    override suspend fun emit(value: SubtitleTrack?) {
                        if (value != currentSubtitle) {
                            // Clearing the local subtitle sends a null id.
                            eventBus.setSubtitle(value?.id)
                        }
                    }
                })
            }
        }
    }

    override fun dispose() {
        // Cancelling the scope also stops the child subtitle job.
        eventBus.removeListener(playerStateListener)
        scope.cancel()
    }
}
