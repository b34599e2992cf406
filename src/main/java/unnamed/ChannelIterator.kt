package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * An iterator over a channel in the compiled form that the state machines call: hasNext takes the
 * continuation and answers a Boolean or COROUTINE_SUSPENDED; next gives the element it found.
 * It hands on to the channel's own iterator.
 */
class ChannelIterator(channel: ReceiveChannel<*>) {
    private val iterator = channel.iterator()

    fun hasNext(continuation: Continuation<*>): Any? = callSuspend(continuation) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}
