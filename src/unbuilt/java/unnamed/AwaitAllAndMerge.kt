/*
 * Runs every source concurrently and, once each source has produced at least one value, passes the
 * latest value of every source to the merger after each batch of updates. Each source is launched
 * through a ParallelFlowCollector that shares the counter and sends indexed values into a channel
 * sized to the source count. The loop waits for one value, then drains further values without
 * suspending until none are ready or an index repeats. The loop ends when receiveCatching fails,
 * for example when the channel is closed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AwaitAllAndMerge<T, R>(
    private val sources: Array<out Source<T>>,
    private val fallbackProvider: CompletionCallback<Array<T>>,
    private val merger: ContentRenderer<T, R>,
    private val mergeTarget: FlowCollector<R>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        val size = sources.size
        if (size == 0) return

        // Slots start as UNDEFINED, so the first real value for a slot decrements remaining.
        val sentinel = UNDEFINED
        val array = arrayOfNulls<Any?>(size)
        array.fill(sentinel, 0, size)
        val channel = Channel<IndexedValue<Any?>>(size)
        val counter = AtomicInteger(size)
        
        for (i in 0 until size) {
            scope.launch(block = ParallelFlowCollector(sources, i, counter, channel, null))
        }

        val buffer = ByteArray(size)
        // Number of sources that have not emitted a value yet
        var remaining = size
        // buffer marks the indices updated in the current round; changing runFlag each round makes
        // older marks stale without clearing the array.
        var runFlag: Byte = 1
        var pending = channel.receiveCatching()
        while (true) {
            val first = pending.getOrNull() ?: break
            var current = first
            while (true) {
                val index = current.index
                val old = array[index]
                array[index] = current.value
                if (old === sentinel) {
                    remaining--
                }
                // A repeated index ends the batch; its newer value has already been stored.
                if (buffer[index] == runFlag) break
                buffer[index] = runFlag
                current = channel.tryReceive().getOrNull() ?: break
            }
            if (remaining == 0) {
                // If fallbackProvider returns an array, the values are copied into it and that
                // array is merged; otherwise the working array itself is passed.
                val fallback = fallbackProvider.invoke()
                if (fallback == null) {
                    merger.invoke(mergeTarget, array as Array<T>)
                } else {
                    array.copyInto(fallback as Array<Any?>)
                    merger.invoke(mergeTarget, fallback)
                }
            }
            runFlag = (runFlag + 1).toByte()
            pending = channel.receiveCatching()
        }
    }


}
