/*
 * Turns a stored suspend transform into a function that emits the transform's result to a
 * collector. Kind 0 passes the argument through unchanged, and kinds 1 and 2 spread an array
 * argument into three or four parameters.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitLambda(val transform: Function<*>, val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, argument: Any?) {
        when (kind) {
            0 -> {
                collector.emit((transform as suspend (Any?) -> Any?).invoke(argument))
            }

            1 -> {
                val args = argument as Array<*>
                collector.emit((transform as suspend (Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2]))
            }

            2 -> {
                val args = argument as Array<*>
                collector.emit((transform as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3]))
            }

            else -> {
                // Every kind other than 0, 1 or 2 lands here; for example, kind 7 calls
                // transform(args[0], args[1]).
                val args = argument as Array<*>
                collector.emit((transform as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]))
            }
        }
    }
}
