package unnamed

import kotlin.coroutines.Continuation

/** A sync still to be made, that SuspendBlock case 16 runs (compiled form: the continuation last). */
interface PendingSync {
    fun sync(continuation: Continuation<*>): Any?
}
