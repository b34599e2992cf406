package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** kotlinx.coroutines' onCompletion: runs [action] (a compiled suspend lambda of the collector and the cause) when [upstream] ends. */
class OnCompletionFlow(@JvmField val upstream: Flow<*>, @JvmField val action: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        (upstream as Flow<Any?>).onCompletion { (action as suspend (FlowCollector<Any?>, Throwable?) -> Unit)(this, it) }.collect(collector)
}
