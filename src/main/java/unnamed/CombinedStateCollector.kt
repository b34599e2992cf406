package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each update that Home offers (or none) to its view model's update message. */
class CombinedStateCollector(private val owner: ListViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.updateMessage.value = value as UpdateNotice?
    }
}
