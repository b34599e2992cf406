/*
 * Walks the parent table's linked slots starting at head, setting the target's index to each slot
 * before yielding that slot's value to the collector. Int.MAX_VALUE marks the end of the chain, so
 * a head of Int.MAX_VALUE yields nothing.
 */
package unnamed

class BufferedSlotCollector(private val parent: NestedScrollCoordinatorState<Any?>, private val target: SlotTarget) {

    private suspend fun run(collector: FrameCollector) {
        val segment = parent.table
        val current = segment.links
        val next = segment.head
        if (next != Int.MAX_VALUE) {
            var index = next
            while (index != Int.MAX_VALUE) {
                // The next index is packed into the upper bits of each link
                val next2 = ((current[index] shr 31) and 0x7fffffffL).toInt()
                target.index = index
                collector.yieldValue(parent.table.values[index])
                index = next2
            }
        }
    }
}
