package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Handles one event of an event bus. */
interface EventHandler {
    fun handle(event: Any?)
}

/** A flow collector that hands each value on; [kind] 3 gives it to an [EventHandler]. */
class CollectorAdapter(@JvmField val kind: Int, @JvmField val handler: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (handler as EventHandler).handle(value)
    }
}
