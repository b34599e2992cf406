package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * The global snapshot as the apply loop reads it: under [LOCK] it asks whether the global
 * snapshot has changes, and [advanceGlobal] sends the apply notifications. Compose keeps the
 * global snapshot's modified set internal; sendApplyNotifications checks it again itself, so
 * [globalSnapshot] reports that changes may be waiting and Compose decides.
 */
object SnapshotManager {
    @JvmField
    val LOCK = Any()

    val globalSnapshot = GlobalSnapshot()

    @JvmStatic
    fun advanceGlobal() = Snapshot.sendApplyNotifications()

    class GlobalSnapshot {
        val modified: ModifiedSet? get() = ModifiedSet

        object ModifiedSet {
            fun hasChanges(): Boolean = true
        }
    }
}
