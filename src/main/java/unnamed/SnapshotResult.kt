package unnamed

/** A read view of a committed disk cache entry as the image loader hands it on (kind 2: read after an edit). */
class SnapshotResult(@JvmField val snapshot: Any, @JvmField val kind: Int)
