package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.ConcurrentHashMap

/**
 * Compose's observeReads for the app's modifier nodes: runs the block, noting the states that it
 * reads, and tells the node once when one of them changes, unless it observed again or was
 * detached (clear) before.
 */
object ObserverUtils {
    /** The observer of each node's latest reads, until one of them changes or the node is cleared. */
    private val handles = ConcurrentHashMap<ReadObserverNode, ObserverHandle>()

    @JvmStatic
    fun observeReads(node: ReadObserverNode, block: () -> Any?) {
        clear(node)
        val reads = HashSet<Any>()
        Snapshot.observe(readObserver = { reads.add(it) }) { block() }
        if (reads.isEmpty()) return
        var handle: ObserverHandle? = null
        handle = Snapshot.registerApplyObserver { changed, _ ->
            if (changed.any { it in reads }) {
                handle?.dispose()
                handles.remove(node, handle)
                node.onObservedReadsChanged()
            }
        }
        handles[node] = handle
    }

    /** Stops observing the node's reads: when it is detached, as Compose clears a node's observations. */
    @JvmStatic
    fun clear(node: ReadObserverNode) {
        handles.remove(node)?.dispose()
    }
}
