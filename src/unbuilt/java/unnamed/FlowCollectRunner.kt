/*
 * Sends FlowStartMarker to the downstream collector and does nothing else.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectRunner {

    private suspend fun run(downstream: FlowCollector<Any?>) {
        downstream.emit(FlowStartMarker)
    }
}
