package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** kotlinx.coroutines' onStart: runs [action] (a compiled suspend lambda of the collector) before [upstream]'s values. */
class OnStartFlow(@JvmField val action: Any?, @JvmField val upstream: Flow<*>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        (upstream as Flow<Any?>).onStart { (action as suspend (FlowCollector<Any?>) -> Unit)(this) }.collect(collector)
}
