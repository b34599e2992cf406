package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * combine over an array of flows (compiled form: kind, the flows, the suspend lambda that takes
 * one value of each, and whether it runs unconfined): emits the lambda's answer for each latest
 * set of values, once every flow has given one.
 */
class CombinedStream(
    private val kind: Int,
    private val flows: Array<out Flow<*>>,
    private val transform: Any,
    private val unconfined: Boolean,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.toList()) { values -> apply(values) }.collect(collector)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun apply(values: Array<Any?>): Any? = when (values.size) {
        2 -> (transform as suspend (Any?, Any?) -> Any?)(values[0], values[1])
        3 -> (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
        4 -> (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
        else -> (transform as suspend (Array<Any?>) -> Any?)(values)
    }
}
