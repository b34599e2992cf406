package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** How many messages a [ChannelWorker] still has to handle ([count], an AtomicInteger). */
class ActiveCounter {
    @JvmField
    val count: Any = AtomicInteger(0)
}
