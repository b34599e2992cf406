package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each value into [collector], as a compiled suspend lambda of the value (the value, then
 * the continuation): the undispatched collector (kind 15) runs it in the collector's own context.
 */
class DownstreamEmitter(@JvmField val collector: FlowCollector<Any?>, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = collector.emit(value, continuation as Continuation<*>)
}
