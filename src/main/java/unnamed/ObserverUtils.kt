package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot

/**
 * Compose's observeReads for the app's modifier nodes: runs the block, noting the states that it
 * reads, and tells the node once when one of them changes.
 */
object ObserverUtils {
    @JvmStatic
    fun observeReads(node: ReadObserverNode, block: () -> Any?) {
        val reads = HashSet<Any>()
        Snapshot.observe(readObserver = { reads.add(it) }) { block() }
        if (reads.isEmpty()) return
        var handle: ObserverHandle? = null
        handle = Snapshot.registerApplyObserver { changed, _ ->
            if (changed.any { it in reads }) {
                handle?.dispose()
                node.onObservedReadsChanged()
            }
        }
    }
}
