package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A filter of a state flow's values; kind 2 lets through the values that are set (not null). */
class StateFilter(private val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            if (value != null) collector.emit(value)
        }
    }
}
