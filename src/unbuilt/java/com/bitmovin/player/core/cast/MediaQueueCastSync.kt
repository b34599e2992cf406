/*
 * Keeps a map from each playlist source to the cast queue item id at the same position, and
 * rebuilds it when the connection becomes Connected or the cast MediaQueue reports a change.
 * Connection states come from the store's flow, collected on a main scope. On Connected the
 * mapping is cleared, the queue callback is registered again and a sync runs. On Disconnected only
 * the callback is removed, so the last mapping stays. Every assignment to the mapping notifies
 * changeListener, which callers set through setMappingListener.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.CastConfigStore
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.SourceHolder
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.ym0
import kotlin.properties.Delegates

/**
 * Maintains a mapping between player sources and items in the cast media queue.
 */
internal class MediaQueueCastSync(
    private val castSessionHolder: ym0,
    private val playlist: SourceHolder,
    private val playerState: CastConfigStore,
    scopeProvider: ScopeProvider,
) : MediaQueue.Callback(), CastSessionControl {

    /**
     * Invoked after each assignment to the mapping, even when the new map equals the old one.
     */
    var changeListener: (() -> Unit)? = null
        private set
    private val scope = scopeProvider.createMainScope()

    /**
     * Empty whenever source and queue counts differ, or after a reset, until the next successful
     * sync.
     */
    private var sourceCastIdMapping: Map<PlayerSource, Int> by Delegates.observable(emptyMap()) { _, _, _ ->
        changeListener?.invoke()
    }

    init {
        scope.launch {
            playerState.state.connection.flow.collect(ConnectionStateCollector())
        }
    }

    /**
     * Unregistering first keeps the callback from being registered twice when Connected is emitted
     * again.
     */
    private fun subscribeToMediaQueue() {
        val mediaQueue = castSessionHolder.currentMediaQueue() ?: return
        mediaQueue.unregisterCallback(this)
        mediaQueue.registerCallback(this)
    }

    private fun unsubscribeFromMediaQueue() {
        castSessionHolder.currentMediaQueue()?.unregisterCallback(this)
    }

    /**
     * Example: sources [a, b, c] with queue ids [10, 11, 12] give {a→10, b→11, c→12}, while three
     * sources and two ids give an empty map. Without a media queue the old mapping is kept.
     */
    private fun syncSourcesWithQueue() {
        val mediaQueue = castSessionHolder.currentMediaQueue() ?: return
        val playlistSources = playlist.getSources()
        val newMapping = mediaQueue.getItemIds().let { queueItemIds ->
            when {
                playlistSources.size != queueItemIds.size -> {
                    emptyMap()
                }
                else -> {
                    // Order of source list must be same as item ids order of cast queue
                    playlistSources.zip(queueItemIds.toList()).toMap()
                }
            }
        }
        setSourceCastIdMapping(newMapping)
    }

    private fun setSourceCastIdMapping(map: Map<PlayerSource, Int>) {
        sourceCastIdMapping = map
    }

    override fun getItemAt(position: Int): PlayerSource? = sourceCastIdMapping.entries
        .firstOrNull { it.value == position }
        ?.key

    override fun indexOf(source: Source): Int? = sourceCastIdMapping[source]

    /**
     * An empty playlist never counts as ready, because the mapping is then empty too.
     */
    override fun isMappingReady(): Boolean =
        sourceCastIdMapping.isNotEmpty() && sourceCastIdMapping.size == playlist.getSources().size

    override fun setMappingListener(listener: (() -> Unit)?) {
        changeListener = listener
    }

    /**
     * The mapping is cleared before the scope is cancelled, so the listener sees one last change.
     */
    override fun destroy() {
        unsubscribeFromMediaQueue()
        setSourceCastIdMapping(emptyMap())
        scope.cancel()
    }

    /**
     * Each queue callback rebuilds the whole mapping instead of patching only the reported
     * indexes.
     */
    override fun itemsInsertedInRange(index: Int, count: Int) {
        syncSourcesWithQueue()
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        syncSourcesWithQueue()
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        syncSourcesWithQueue()
    }

    override fun mediaQueueChanged() {
        syncSourcesWithQueue()
    }

    private inner class ConnectionStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            when (value) {
                ConnectionState.Connected -> {
                    // Clearing first keeps a mapping from an earlier session out of use until the
                    // new queue has been synced.
                    setSourceCastIdMapping(emptyMap())
                    subscribeToMediaQueue()
                    syncSourcesWithQueue()
                }
                ConnectionState.Disconnected -> unsubscribeFromMediaQueue()
                else -> Unit // no-op
            }
        }
    }
}
