package unnamed

import kotlinx.coroutines.coroutineScope

class ConditionalSyncTask(
    private val state: CompletionState,
) : suspend (ValueState, PackedOffset) -> Unit {

    override suspend fun invoke(
        value: ValueState,
        offset: PackedOffset
    ) {
        // Inactive state or no emitter means the event is dropped silently.
        if (!state.active) return
        state.eventEmitter?.let {
            coroutineScope(InteractionTask(value, offset.packedValue, it, state))
        }
    }
}
