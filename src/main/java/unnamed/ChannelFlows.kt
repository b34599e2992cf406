package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** kotlinx.coroutines' emitAll of a channel in its compiled form (whether to consume it, then the continuation). */
object ChannelFlows {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun emitAll(collector: FlowCollector<*>, channel: ReceiveChannel<*>, consume: Boolean, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            val target = collector as FlowCollector<Any?>
            if (consume) {
                target.emitAll(channel)
            } else {
                for (element in channel) target.emit(element)
            }
        }
}
