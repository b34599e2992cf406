package unnamed

import kotlinx.coroutines.flow.Flow

/** A holder of a state flow whose first matching value SuspendBlock case 8 waits for. */
interface FlowSourceHolder {
    fun stateFlow(): Flow<Any?>
}
