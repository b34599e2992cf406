/*
 * Wraps an upstream flow and picks, by mode, how each collection is relayed: mode 1 uses a
 * FlowCollectorWrapper with a fresh sentinel, and other modes wrap the collector in a
 * TransformingCollector with variant 0 or 7.
 */
package unnamed

class TransformingFlow(
    val upstream: gv2,
    val mode: Int
) : gv2 {

    override suspend fun collect(collector: iv2) {
        when (mode) {
            0 -> {
                val wrapper = TransformingCollector(collector, 0)
                upstream.collect(wrapper)
            }
            1 -> {
                val sentinel = Any()
                val holder = pk6()
                try {
                    val wrapper = FlowCollectorWrapper(holder, collector, sentinel, 2)
                    upstream.collect(wrapper)
                } catch (e: d0) {
                    // An exception whose h is this collection's sentinel is swallowed; any other
                    // is rethrown.
                    if (e.h !== sentinel) throw e
                }
            }
            else -> {
                val wrapper = TransformingCollector(collector, 7)
                upstream.collect(wrapper)
            }
        }
    }
}
