package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/** A flow operator picked by [kind] over [upstream]: 21 drops values while [predicate] (a compiled suspend lambda) holds (dropWhile). */
class IndexedOperator(@JvmField val upstream: Flow<*>, @JvmField val kind: Int, @JvmField val predicate: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        else -> (upstream as Flow<Any?>).dropWhile { (predicate as suspend (Any?) -> Boolean)(it) }.collect(collector)
    }
}
