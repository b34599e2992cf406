@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * A wrapper transform flow.
 *
 * @param caseIndex the index of the branch to handle
 * @param flow2     the upstream flow
 * @param block     the action run before collecting, or handed to the collector
 */
class TransformFlow private constructor(
    private val caseIndex: Int,
    private val flow2: Flow<*>,
    private val block: suspend (Any?) -> Any?
) : Flow<Any?> {

    /**
     * The argument order picks the branch: flow first selects the take-while collector, block
     * first selects the pre-collection action.
     */
    constructor(flow2: Flow<*>, block: suspend (Any?) -> Any?) : this(1, flow2, block)

    constructor(block: suspend (Any?) -> Any?, flow2: Flow<*>) : this(0, flow2, block)

    override suspend fun collect(values: FlowCollector<Any?>) {
        if (caseIndex == 0) {
            // Run the action on a safe collector first, then collect the upstream flow
            val safeCollect = SafeCollector(values, coroutineContext)
            try {
                // The block receives the safe collector, so emissions it makes go downstream
                // before any upstream value.
                block(safeCollect)
            } finally {
                // The intercepted continuation is released even when the block throws, before the
                // upstream is collected.
                safeCollect.releaseIntercepted()
            }
            flow2.collect(values)
        } else {
            val takeWhileCollector = TakeWhileCollector(values, block)
            flow2.collect(takeWhileCollector)
        }
    }
}
