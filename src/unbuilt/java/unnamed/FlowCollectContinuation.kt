/*
 * Emits the InitialSignal marker into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectContinuation {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(InitialSignal)
    }
}
