/*
 * Wraps a downstream collector in a mode fixed by which constructor runs. With the predicate first
 * it acts as take-while: values are forwarded while the predicate holds, and the first failure
 * aborts the flow through FlowInternals.abortFlow. With the action first, the block runs on each
 * value and then the value is forwarded.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector : FlowCollector<Any?> {
    /** 0 stops the flow once the predicate fails; otherwise the block runs before each value is passed on. */
    val kind: Int
    val block: suspend (Any?) -> Any?
    val downstream: FlowCollector<Any?>
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Any?) {
        this.kind = 1
        this.downstream = downstream
        this.block = action
    }
    constructor(predicate: suspend (Any?) -> Any?, downstream: FlowCollector<Any?>) {
        this.kind = 0
        this.block = predicate
        this.downstream = downstream
    }
    override suspend fun emit(value: Any?) {
        if (this.kind == 0) {
            // Any non-Boolean result fails this cast.
            val matches = this.block(value) as Boolean
            if (!matches) {
                throw FlowInternals.abortFlow(this)
            } else {
                this.downstream.emit(value)
            }
        } else {
            this.block(value)
            this.downstream.emit(value)
        }
    }
}
