package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** A merged cold flow; kind 18: SharingStarted.Eagerly's commands (one START). */
class SimpleFlow(@JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            18 -> collector.emit(SharingCommand.START)
        }
    }
}
