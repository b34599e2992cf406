package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * kotlinx.coroutines' combine of two flows in its compiled form (the flows, the suspend lambda
 * that takes one value of each, kind): emits the lambda's answer for each latest pair of values,
 * once both flows have given one.
 */
class DataSource(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: Any,
    private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second, transform as suspend (Any?, Any?) -> Any?).collect(collector)
    }
}
