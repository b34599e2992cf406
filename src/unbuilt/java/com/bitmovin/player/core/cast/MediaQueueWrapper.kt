/*
 * Lets a caller suspend until the cast MediaQueue item at a position has been loaded. The wrapper
 * registers itself as the queue's callback when it is built. Each itemsUpdatedAtIndexes call is
 * forwarded, one position at a time, through a rendezvous channel to a waiting waitForItem.
 * Calling release or close unregisters the callback, closes the channel and cancels the forwarding
 * scope.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class MediaQueueWrapper(
    private val mediaQueue: MediaQueue,
    private val scopeProvider: ScopeProvider,
) : MediaQueue.Callback(), MediaQueueHandle {
    private val scope = scopeProvider.createMainScope("MediaQueueWrapper")
    /**
     * With capacity 0, each send suspends until a receive takes it.
     */
    private val refreshChannel = Channel<Int>(0)

    init {
        mediaQueue.registerCallback(this)
    }

    /**
     * Waits until the media queue contains an item for the given [position].
     *
     * @param position The position of the item to wait for.
     */
    override suspend fun waitForItem(position: Int): MediaQueueItem? = withContext(scopeProvider.dispatchers.main) {
        // When the item isn't cached, MediaQueue returns null and begins fetching it.
        mediaQueue.getItemAtIndex(position)?.let {
            return@withContext it
        }

        if (position < 0 || position >= size()) return@withContext null
        // Positions other than the one wanted are consumed and dropped. Example: waiting for 2
        // while [1, 2] arrive skips 1 and ends after 2.
        while (refreshChannel.receive() != position) {
            yield()
        }

        mediaQueue.getItemAtIndex(position)
    }

    fun release() {
        mediaQueue.unregisterCallback(this)
        refreshChannel.close()
        scope.cancel()
    }

    override fun close() {
        release()
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) { /* no-op */ }
    override fun itemsInsertedInRange(index: Int, count: Int) { /* no-op */ }
    override fun mediaQueueChanged() { /* no-op */ }
    override fun mediaQueueWillChange() { /* no-op */ }
    override fun itemsReloaded() { /* no-op */ }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        scope.launch {
            for (position in indexes) {
                refreshChannel.send(position)
            }
        }
    }

    override fun size(): Int {
        return mediaQueue.itemCount
    }
}
