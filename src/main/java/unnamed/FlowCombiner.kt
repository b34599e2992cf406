package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/** Combines flows: once each has emitted, every new value hands the latest values of all to transform. */
object FlowCombiner {
    @JvmStatic
    suspend fun combine(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        flows: Array<out FlowSource>,
    ) {
        combineTransform<Any?, Any?>(flows.asList()) { values ->
            val array = arrayFactory() ?: arrayOfNulls(values.size)
            values.copyInto(array)
            transform(this, array)
        }.collect { collector.emit(it) }
    }
}
