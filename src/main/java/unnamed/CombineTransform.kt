package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** What a combine of flows emits for each set of latest values; kind 3 emits them as a list, in the flows' order. */
class CombineTransform(private val kind: Int, private val completion: Continuation<*>?, private val arity: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(values.toList())
    }
}
