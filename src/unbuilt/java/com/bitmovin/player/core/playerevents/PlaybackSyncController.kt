/*
 * Keeps the active source's PlaybackSync in step with player events. A playlist transition moves
 * the metadata callback from the old source's sync to the new one, resetting the old one and
 * enabling the new one. Seek and TimeShift disable the sync, and Seeked and TimeShifted re-enable
 * it and sync it to the current time. The resumeOnPlay flag lets one Playing event resync after
 * construction, a transition or a finished playback. Metadata reported by the sync is re-emitted
 * as PlayerEvent.Metadata, and dispose undoes every registration made in init.
 */
package com.bitmovin.player.core.playerevents

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.media.PlaybackSync
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.SourceHolder
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.MetadataRegistry
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class PlaybackSyncController(
    scopeProvider: ScopeProvider,
    private val playerEvents: EventEmitter2,
    private val eventEmitter: com.bitmovin.player.core.events.EventEmitter2,
    private val sourceProvider: SourceHolder,
    private val analyticsCollector: AnalyticsCollector,
    private val metadataRegistry: MetadataRegistry
) : SyncController {
    /**
     * Registered in init both as an analytics listener and as the metadata registry's listener;
     * dispose removes it from both.
     */
    private val playbackAnalyticsListener = PlaybackAnalyticsListener(scopeProvider, playerEvents, sourceProvider, eventEmitter, analyticsCollector)

    /**
     * Read on every access rather than cached, so each handler acts on the sync of whichever
     * source is active at that moment; null when no source is active, which turns the handlers
     * into no-ops.
     */
    private val activeSync: PlaybackSync?
        get() = sourceProvider.activeSource?.streamInfo

    private val mainScope = scopeProvider.createMainScope()

    /**
     * Starts true and is set true again by transitions and finished playback; resumeAtTime clears
     * it, so later Playing events do not resync.
     */
    private var resumeOnPlay = true

    init {
        analyticsCollector.addAnalyticsListener(playbackAnalyticsListener)
        metadataRegistry.setListener(
            playbackAnalyticsListener,
        )
        // Attaches the callback to the source already active at construction; from is null because
        // no sync has been attached yet.
        switchSync(null, activeSync)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.TimeShifted::class, ::onTimeShifted)
        eventEmitter.on(PlayerEvent.TimeShift::class, ::onTimeShift)
        eventEmitter.on(PlayerEvent.Seeked::class, ::onSeeked)
        eventEmitter.on(PlayerEvent.Seek::class, ::onSeek)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        // The syncs come from the event's own sources, so the outgoing one is detached and reset
        // even when it is no longer the active source.
        val fromSync = (event.from as PlayerSource).streamInfo
        val toSync = (event.to as PlayerSource).streamInfo
        switchSync(fromSync, toSync)
        resumeOnPlay = true
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        if (!resumeOnPlay) return
        resumeAtTime(event.time)
    }

    private fun onTimeShifted(event: PlayerEvent.TimeShifted) {
        // The time is read from playbackState rather than from the event; if it is null,
        // resumeAtTime only re-enables the sync without calling syncTo.
        resumeAtTime(playerEvents.playbackState.time.value)
    }

    private fun onSeeked(event: PlayerEvent.Seeked) {
        resumeAtTime(playerEvents.playbackState.time.value)
    }

    private fun onTimeShift(event: PlayerEvent.TimeShift) {
        disableSync()
    }

    private fun onSeek(event: PlayerEvent.Seek) {
        disableSync()
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        activeSync?.reset()
        resumeOnPlay = true
    }

    private fun resumeAtTime(time: Double?) {
        // Cleared first, so a Playing event after a seek or time shift does not resync a second
        // time.
        resumeOnPlay = false
        if (time == null) {
            activeSync?.enable()
        } else {
            activeSync?.enable()
            activeSync?.syncTo(TimeConverter.secondsToMillis(time))
        }
    }

    private fun disableSync() {
        activeSync?.disable()
    }

    private fun switchSync(from: PlaybackSync?, to: PlaybackSync?) {
        // The callback is removed before reset, so the outgoing sync no longer reports metadata to
        // this controller; either argument may be null.
        from?.apply {
            setMetadataCallback(null)
            this.reset()
        }

        to?.apply {
            setMetadataCallback(this@PlaybackSyncController::onMetadataEncountered)
            this.enable()
        }
    }

    /**
     * Only the holder's metadata and type go into the event.
     */
    private fun onMetadataEncountered(time: Long, holder: MetadataHolder) {
        eventEmitter.emit(PlayerEvent.Metadata(holder.metadata, holder.type))
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        // The sync is captured when the event arrives, so the launched update still targets that
        // sync even if the source changes before the coroutine runs.
        activeSync?.let {
            mainScope.launch {
                it.updatePosition(TimeConverter.secondsToMillis(event.time))
            }
        }
    }

    override fun dispose() {
        // The scope is cancelled before unregistering, which drops any pending updatePosition
        // coroutines; off takes the same function references that init passed to on.
        playbackAnalyticsListener.dispose()
        mainScope.cancel()
        metadataRegistry.setListener(null)
        analyticsCollector.removeAnalyticsListener(playbackAnalyticsListener)
        eventEmitter.off(::onPlaylistTransition)
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onTimeShifted)
        eventEmitter.off(::onTimeShift)
        eventEmitter.off(::onSeeked)
        eventEmitter.off(::onSeek)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onTimeChanged)
    }
}
