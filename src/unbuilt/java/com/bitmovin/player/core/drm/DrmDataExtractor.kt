/*
 * Waits for the first timeline emission from the media event source, then reads the current
 * timeline from sourceCache and looks up the manifest for streamId. Widevine scheme data is
 * gathered from every track of that manifest. Each entry not seen before is appended to
 * drmDataList and, when it has data, emitted as a DrmDataParsed event of type PsshBox. dispose
 * cancels the scope, ending any pending wait.
 */
package com.bitmovin.player.core.drm

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.getManifest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

import unnamed.DrmSchemeData
import unnamed.SourceManifest

internal class DrmDataExtractor(
    private val streamId: String,
    coreComponent: ScopeProvider,
    mediaEventSource: MediaEventSource,
    private val eventEmitter: EventEmitter,
    private val sourceCache: AnalyticsCollector,
) : DrmDataParser {
    private val scope = coreComponent.createMainScope()
    private val drmDataList = mutableListOf<DrmSchemeData>()

    init {
        // take(1) means only the first timeline emission triggers extraction, and the emitted
        // value itself is unused because the timeline is fetched from sourceCache.
        mediaEventSource.getState()
            .getTimeline()
            .getFlow()
            .take(1)
            .onEach {
                val timeline = sourceCache.getCurrentTimeline()
                // Without a manifest for this stream, nothing is recorded or emitted.
                timeline.getManifest(streamId)?.let { manifest ->
                    handleTracks(manifest)
                }
            }
            .launchIn(scope)
    }

    private fun handleTracks(manifest: SourceManifest) {
        val groups: MutableList<DrmSchemeData> = mutableListOf()
        manifest.playlist.tracks.forEach {
            groups += it.drmInitData?.getSchemeData(WidevineConfig.UUID) ?: listOf()
        }

        // distinct drops equal entries within this manifest, and the filter skips ones already
        // recorded; two tracks sharing one scheme entry yield a single event.
        groups
            .distinct()
            .filter { it !in drmDataList }
            .forEach {
                drmDataList += it
                // Entries with null data are still recorded, so they are filtered out later, but
                // emit no event.
                it.data?.let {
                    eventEmitter.emit(SourceEvent.DrmDataParsed(DrmData(it, DrmData.Type.PsshBox)))
                }
            }
    }

    override fun dispose() {
        scope.cancel()
    }
}
