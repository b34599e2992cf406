package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Handles the messages sent to it one at a time, in order, in [scope]: a message goes into
 * [channel] and the count of waiting messages goes up; the first waiting message starts the
 * consumer (SuspendBlockRunner kind 10), which hands each message to [handler] (a compiled
 * suspend lambda of the message) until the count is back to zero.
 */
class ChannelWorker(@JvmField val scope: CoroutineScope, @JvmField val handler: Function2<Any?, Any?, Any?>) {
    @JvmField
    val channel: Any = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val counter: Any = ActiveCounter()

    /** The same count, as the store's write lambdas reach it. */
    @JvmField
    val counterBox: Any = CounterBox((counter as ActiveCounter).count)
}
