package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Receives the events that a [ForwardingCollector] hands on. */
interface EventReceiver {
    fun onEvent(event: Any?)
}

/** A flow collector that hands each value on; [kind] 8 gives it to an [EventReceiver]. */
class ForwardingCollector(@JvmField val kind: Int, @JvmField val receiver: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (receiver as EventReceiver).onEvent(value)
    }
}
