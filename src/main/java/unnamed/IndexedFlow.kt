package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile

/** A flow operator picked by [kind] over [upstream]: 19 passes values while [predicate] (a compiled suspend lambda) holds (takeWhile). */
class IndexedFlow(@JvmField val kind: Int, @JvmField val upstream: Flow<*>, @JvmField val predicate: Any?, @JvmField val flag: Boolean) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        else -> (upstream as Flow<Any?>).takeWhile { (predicate as suspend (Any?) -> Boolean)(it) }.collect(collector)
    }
}
