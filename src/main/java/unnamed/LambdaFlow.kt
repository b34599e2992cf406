package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow whose body is [block] (kotlinx's flow { }); [kind] is kept as its callers give it. */
class LambdaFlow(
    private val kind: Int,
    private val block: suspend (FlowCollector<Any?>) -> Unit,
) : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow<Any?> { block(this) }.collect(collector)
    }
}
