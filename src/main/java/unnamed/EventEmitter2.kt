package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A clickable's interaction source: the presses and their ends (EventData2, ItemEventA, ItemEventB)
 * that it emits, which its observers collect from [interactions]; [a] emits without suspending.
 */
class EventEmitter2 : FlowCollector<Any?> {
    private val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    val interactions: SharedFlow<Any?> get() = events

    override suspend fun emit(value: Any?) {
        events.emit(value)
    }

    fun a(value: Any?): Boolean = events.tryEmit(value)
}
