package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether a global snapshot write is waiting for its apply notifications to be sent. */
object SnapshotFlags {
    @JvmField
    val pending = AtomicBoolean(false)
}
