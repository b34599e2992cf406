package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of a snapshot flow (DispatchingSuspendLambda kind 28): emits [supplier]'s value, then
 * again each time a snapshot change alters it.
 */
class FlowBuilderLambda(
    private val supplier: () -> Any?,
    completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(snapshotFlow(supplier))
    }
}
