/*
 * Collects one flow from a shared array into a shared channel, tagging each value with this flow's
 * index. A shared AtomicInteger counts the collectors still running. Whichever collector finishes
 * last, normally or by exception, closes the channel so that receivers see the end.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

class ParallelFlowCollector(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: SendChannel<IndexedValue<Any?>>,
) {

    private suspend fun run(scope: CoroutineScope) {
        try {
            val flow = flows[index]
            flow.collect(IndexedFlowCollector(channel, index))
        } catch (e: Throwable) {
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
            throw e
        }

        if (remaining.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
