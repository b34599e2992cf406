package unnamed

import kotlin.coroutines.Continuation

/** The body of a sequence that yields what the poll gives until it gives null. */
class PollingSequenceBlock(private val poll: ChannelPoll, completion: Continuation<*>?, arity: Int) {
    suspend fun SequenceScope<Any?>.run() {
        while (true) {
            val next = poll.invoke() ?: return
            yield(next)
        }
    }
}
