/*
 * Forwards each value a flow emits into a shared channel, tagged with this collector's index, so
 * the receiver can tell which source flow produced it.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import kotlin.collections.IndexedValue

class IndexedFlowCollector(
    private val channel: SendChannel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        // Give the other flows a turn
        yield()
    }
}
