package unnamed

import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines' SendChannel.trySend for Java callers (its result is a value class): true when the element was sent. */
object ChannelSends {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
