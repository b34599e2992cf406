package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A persistent store's current state and its changes ([updates]). */
class StoreStateHolder {
    private val state = MutableStateFlow<StoreState>(UninitializedState)

    @JvmField
    val updates: StateFlow<StoreState> = state

    fun current(): StoreState = state.value

    fun set(newState: StoreState) {
        state.value = newState
    }
}
