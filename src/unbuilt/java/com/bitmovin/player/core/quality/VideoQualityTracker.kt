/*
 * Keeps the list of video qualities for the current track and emits an event for each quality
 * removed or added, then one list-changed event. Tracks, the quality map and the connection state
 * are combined. The list is taken from the first map key that TrackMatchUtils matches against the
 * tracks. updating remembers whether the previous emission happened while connected, so the stored
 * list is then treated as empty.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.playerstate.PlaybackSnapshotUtils
import com.bitmovin.player.core.source.TrackMatchUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class VideoQualityTracker(
    scopeProvider: ScopeProvider,
    mediaEventSource: MediaEventSource,
    emitter: EventEmitter3
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    /**
     * True when the last emission came while connected; the next diff then starts from an empty
     * list instead of qualities.
     */
    private var updating = false
    private var qualities = emptyList<VideoQuality>()

    init {
        scope.launch {
            combine(
                mediaEventSource.player.tracks.asFlow(),
                mediaEventSource.player.videoQualities.asFlow(),
                mediaEventSource.source.connectionState.asFlow().map(PlaybackSnapshotUtils::isConnected)
            ) { target, map, cast -> map[map.keys
                .firstOrNull { TrackMatchUtils.matches(it, target) }] to cast }
                .collect { (available, casting) ->
                    // While casting, the local quality list counts as empty
                    val currentQualities = qualities.takeUnless { updating } ?: emptyList()
                    // A missing list (available null) also becomes empty, so a track with no
                    // matching key is reported like casting.
                    val nextQualities = available?.takeUnless { casting } ?: emptyList()
                    qualities = nextQualities
                    updating = casting
                    // For a previous [A, B] and a next [B, C], this emits Removed(A), Added(C),
                    // then Changed([A, B], [B, C]).
                    if (currentQualities != nextQualities) {
                        currentQualities.minus(nextQualities)
                            .forEach { emitter.emit(SourceEvent.VideoQualityRemoved(it)) }
                        nextQualities.minus(currentQualities)
                            .forEach { emitter.emit(SourceEvent.VideoQualityAdded(it)) }
                        emitter.emit(SourceEvent.VideoQualitiesChanged(currentQualities, nextQualities))
                    }
                }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
