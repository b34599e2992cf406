package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow that the app's data classes implement or hand out (a DataStore's states, a client's streams). */
interface FlowSource : Flow<Any?>
