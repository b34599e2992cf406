package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel

/** A channel that the blocking-send lambda sends into, in the compiled form it calls (the continuation, then the element). */
class SendTarget(@JvmField val channel: SendChannel<Any?>) {
    fun send(continuation: Continuation<*>, element: Any?): Any? = callSuspend(continuation) { channel.send(element) }
}
