package unnamed

import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines' Channel() and Kotlin's sequence iterator in their compiled form. */
object ChannelUtils {
    /** Bit 2 of the mask: no handler for undelivered elements. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createChannel(capacity: Int, mask: Int, onUndelivered: Any?): EventChannel =
        EventChannel(Channel(capacity, onUndeliveredElement = if (mask and 4 != 0) null else onUndelivered as ((Any?) -> Unit)?))

    @JvmStatic
    fun iterate(block: PollingSequenceBlock): Iterator<Any?> = iterator { with(block) { run() } }
}
